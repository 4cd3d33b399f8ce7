package app.social.facebook

import com.facebook.share.model.ShareOpenGraphObject
import com.facebook.share.model.SharePhoto
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ShareJsonUtil {
    /**
     * Returns a Json-compatible value for the given object, converting photos, Open Graph
     * objects and lists appropriately; other objects give null.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonValue(o: Any?, bitmapHandler: AppCallResolver.PhotoJsonProcessor?): Any? {
        // null maps to JSONObject.NULL, so the key is kept in objects and the slot in arrays.
        if (o == null) {
            return JSONObject.NULL
        }
        // These types pass through unchanged; other numbers such as Short or Byte match nothing
        // and give null.
        if (o is String || o is Boolean || o is Double || o is Float || o is Int || o is Long) {
            return o
        }
        try {
            if (o is SharePhoto) {
                // Without a handler, a photo becomes null.
                return bitmapHandler?.toJson(o)
            } else if (o is ShareOpenGraphObject) {
                val action = o
                val result = JSONObject()
                // Children convert recursively; a child that gives null is dropped from the
                // object, and any exception here is thrown on as a JSONException.
                for (key in action.n.keySet()) {
                    result.put(key, toJsonValue(action.n[key], bitmapHandler))
                }
                return result
            } else if (o is List<*>) {
                val list: List<*> = o
                val result = JSONArray()
                // Order is kept, and a null child stays in the array as a null slot.
                for (oitem in list) {
                    result.put(toJsonValue(oitem, bitmapHandler))
                }
                return result
            }
        } catch (e: Exception) {
            throw e as? JSONException ?: JSONException(e.toString())
        }
        return null
    }
}

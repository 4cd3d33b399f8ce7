/*
 * Drives ResultCallbackHandler with intents shaped like platform protocol results and checks how
 * it routes each outcome to PendingCallController. It also checks how ShareJsonUtil.toJsonValue
 * converts values. The complete helper seeds a pending-controller key in shared preferences,
 * builds the result intent, calls onCompleted and asserts the key is gone, so every routed outcome
 * must clear it. Errors are read from the static PendingCallController.pendingError, and successes
 * from the controller's result and pendingExtras fields.
 */
package app.social.facebook

import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookOperationCanceledException
import com.facebook.share.model.ShareOpenGraphObject
import com.facebook.share.model.SharePhoto
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResultCallbackHandlerTest {
    /**
     * This is the same preferences file the handler clears. If the name differed, the absence
     * check in complete would pass without showing anything.
     */
    private val store = RuntimeEnvironment.getApplication()
        .getSharedPreferences("com.facebook.LikeActionController.CONTROLLER_STORE_KEY", 0)

    private fun complete(controller: PendingCallController, error: Bundle?, args: Bundle?): String {
        // The key is seeded on every call, so the later absence check shows that this call removed
        // it.
        store.edit().putString("PENDING_CONTROLLER_KEY", "pending").commit()
        // A fresh call id per call lets the cancel case check that the exception message carries
        // this call's id.
        val callId = UUID.randomUUID().toString()
        val data = Intent().putExtra("com.facebook.platform.protocol.CALL_ID", callId)
            .putExtra("com.facebook.platform.protocol.PROTOCOL_VERSION", 20170411)
        error?.let { data.putExtra("com.facebook.platform.protocol.RESULT_ERROR", it) }
        args?.let { data.putExtra("com.facebook.platform.protocol.RESULT_ARGS", it) }
        ResultCallbackHandler(64207, 0, data).onCompleted(controller, null)
        assertFalse(store.contains("PENDING_CONTROLLER_KEY"))
        return callId
    }

    @Test
    fun routesCancelErrorAndSuccessAndClearsPendingKey() {
        val controller = PendingCallController()
        // An error_type of UserCanceled is expected to become a FacebookOperationCanceledException
        // whose message includes the call id.
        val cancelled = complete(controller, Bundle().apply { putString("error_type", "UserCanceled") }, null)
        assertTrue(PendingCallController.pendingError is FacebookOperationCanceledException)
        assertTrue(PendingCallController.pendingError!!.message!!.contains(cancelled))
        // Any other error_type is expected to yield a plain error whose message is the
        // error_description, with no result set.
        complete(controller, Bundle().apply { putString("error_type", "Other"); putString("error_description", "boom") }, null)
        assertFalse(PendingCallController.pendingError is FacebookOperationCanceledException)
        assertEquals("boom", PendingCallController.pendingError!!.message)
        assertNull(controller.result)
        // Extras set before a success are expected to be merged into the result alongside the
        // returned args, then cleared, with no pending error left.
        controller.pendingExtras = Bundle().apply { putString("action", "like") }
        complete(controller, null, Bundle().apply { putString("postId", "42") })
        assertNull(PendingCallController.pendingError)
        assertEquals("42", controller.result!!.getString("postId"))
        assertEquals("like", controller.result!!.getString("action"))
        assertNull(controller.pendingExtras)
    }

    @Test
    fun toJsonValueConvertsRecursively() {
        val photo = SharePhoto()
        val og = ShareOpenGraphObject(Bundle().apply { putString("title", "t"); putLong("n", 7L) })
        // This processor maps only this exact photo instance (identity check) to a string; any
        // other photo gives null.
        val handler = AppCallResolver.PhotoJsonProcessor { if (it === photo) "img" else null }
        assertEquals("s", ShareJsonUtil.toJsonValue("s", null))
        assertEquals(true, ShareJsonUtil.toJsonValue(true, null))
        assertEquals(2.5, ShareJsonUtil.toJsonValue(2.5, null))
        assertEquals(JSONObject.NULL, ShareJsonUtil.toJsonValue(null, null))
        // Without a processor, a photo converts to null rather than to JSONObject.NULL.
        assertNull(ShareJsonUtil.toJsonValue(photo, null))
        // A list becomes a JSONArray element by element. The int stays, null becomes a JSON null,
        // the photo goes through the processor, and the open graph object becomes a JSONObject of
        // its bundle that keeps 7 as a Long.
        val arr = ShareJsonUtil.toJsonValue(listOf(1, null, photo, og), handler) as JSONArray
        assertEquals(1, arr.get(0))
        assertTrue(arr.isNull(1))
        assertEquals("img", arr.get(2))
        assertEquals(7L, arr.getJSONObject(3).get("n"))
        assertEquals("t", arr.getJSONObject(3).getString("title"))
    }
}

package ads

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import storage.UserManager

/** The ad settings of the last system config, kept in preferences so a start uses them before its own config. */
object AdConfig {
    private val prefs = UserManager.Prefs("ad_config")

    /** One list shared by every reader: read from preferences once, so a reorder in place is what the next read sees. */
    var nativePlacementIds: MutableList<String>? = null
        get() = field ?: read<MutableList<String>>("native_placement_ids").also { field = it }
        set(value) {
            field = value
            prefs.putString("native_placement_ids", Gson().toJson(value))
        }

    var splashAdEnabled: Boolean
        get() = prefs.getBoolean("splash_ad_open", false)
        set(value) = prefs.putBoolean("splash_ad_open", value)

    /** Placement id of each slot: 0 reward, 1 interstitial, 2 splash. */
    var placementIds: List<String>
        get() = read("placement_ids") ?: emptyList()
        set(value) = prefs.putString("placement_ids", Gson().toJson(value))

    /** AdvertType of each placement id. */
    var placementTypes: Map<String, Int>
        get() = read("placement_types") ?: emptyMap()
        set(value) = prefs.putString("placement_types", Gson().toJson(value))

    private inline fun <reified T> read(key: String): T? =
        prefs.getString(key, null)?.let { Gson().fromJson(it, object : TypeToken<T>() {}.type) }
}

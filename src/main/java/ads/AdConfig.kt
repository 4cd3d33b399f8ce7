package ads

object AdConfig {
    var nativePlacementIds: MutableList<String>? = null

    var splashAdEnabled = false

    /** Placement id of each slot: 0 reward, 1 interstitial, 2 splash. */
    val placementIds: MutableList<String> = mutableListOf()

    /** AdvertType of each placement id. */
    val placementTypes: MutableMap<String, Int> = mutableMapOf()
}

/*
 * Data of one ad, every field nullable, revenue as Double.
 */
package ads

class AdInfo(
    val placementId: String?,
    val adFormat: String?,
    val countryCode: String?,
    val revenue: Double?,
    val currency: String?,
    val networkName: String?,
    val adUnitId: String?,
)

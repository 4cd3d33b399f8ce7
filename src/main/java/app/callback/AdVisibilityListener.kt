/*
 * Callback contract that reports changes in an ad's visibility and the ad's dismissal.
 */
package app.callback

interface AdVisibilityListener {
    fun onVisibilityChanged(isVisible: Boolean)
    fun onAdDismiss()
}

/*
 * Callback contract for an ad's lifecycle: load, show, click, reward, completion, failure and
 * close.
 */
package app.callback

import ad.AdInfo

interface AdListener {

    fun onAdShown(ad: AdInfo?)

    fun onAdFailed(ad: AdInfo?)

    fun onAdClosed()

    fun onAdLoaded(ad: AdInfo?)

    fun onAdClick()

    fun onAdRewarded(ad: AdInfo?)

    fun onAdComplete()
}

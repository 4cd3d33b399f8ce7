package ads

import com.anythink.nativead.api.ATNativeNetworkListener
import com.cb.advert.AdNativeDrawView

/** Hands a loaded native ad to its view. */
class NativeLoadListener(val view: AdNativeDrawView, val placementId: String) : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        view.nativeAd = view.atNativeLoader?.nativeAd
        view.nativeAdView?.let { view.nativeAd?.renderAdView(it) }
    }
}

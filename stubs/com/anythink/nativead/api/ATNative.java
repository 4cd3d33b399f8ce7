// Stand-in for the AnyThink/TopOn SDK's native ad loader (not served): plain, a request loads the ad at once.
package com.anythink.nativead.api;

import android.content.Context;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        nativeAd = new NativeAd(context, placementId);
        listener.onNativeAdLoaded();
    }

    public NativeAd getNativeAd() { return nativeAd; }
}

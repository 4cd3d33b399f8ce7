// Stand-in for the AnyThink/TopOn SDK's interstitial ad (not served): plain, the ad loads at once and a show
// shows and closes it at once.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) { this.listener = listener; }

    public void load() { ready = true; }

    public boolean isAdReady() { return ready; }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(0, placementId, 0.0);
        if (listener == null) return;
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdClose(info);
    }
}

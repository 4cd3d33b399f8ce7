// Stand-in for the AnyThink/TopOn SDK's splash ad (not served): plain, the ad loads at once and a show
// shows and dismisses it at once.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() { ready = true; }

    public boolean isAdReady() { return ready; }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(0, placementId, 0.0);
        listener.onAdShow(info);
        listener.onAdDismiss(info);
    }
}

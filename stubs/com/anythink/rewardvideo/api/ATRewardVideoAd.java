// Stand-in for the AnyThink/TopOn SDK's rewarded ad (not served): plain, the ad loads at once and a show
// plays it in RewardAdActivity (start); when that activity finishes, the ad ends, rewards and closes.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.anythink.core.api.ATAdInfo;

public class ATRewardVideoAd {
    static ATRewardVideoAd showing;
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) { this.listener = listener; }

    public void load() { ready = true; }

    public boolean isAdReady() { return ready; }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        showing = this;
        activity.startActivity(new Intent(activity, RewardAdActivity.class).putExtra("placement_id", placementId));
    }

    void started() {
        if (listener != null) listener.onRewardedVideoAdPlayStart(new ATAdInfo(0, placementId, 0.0));
    }

    void finished() {
        showing = null;
        ATAdInfo info = new ATAdInfo(0, placementId, 0.0);
        if (listener == null) return;
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}

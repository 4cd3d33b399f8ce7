// Stand-in for the AnyThink/TopOn SDK's rewarded ad activity (not served): blank; it plays the ad being shown.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.os.Bundle;

public class RewardAdActivity extends Activity {
    private final ATRewardVideoAd ad = ATRewardVideoAd.showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ad != null) ad.started();
    }

    @Override
    public void finish() {
        super.finish();
        if (ad != null) ad.finished();
    }
}

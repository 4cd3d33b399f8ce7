// Stand-in for the AnyThink/TopOn SDK's rewarded video listener (not served): only the callbacks this app uses.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;

public interface ATRewardVideoListener {
    void onRewardedVideoAdPlayStart(ATAdInfo info);
    void onRewardedVideoAdPlayEnd(ATAdInfo info);
    void onReward(ATAdInfo info);
    void onRewardedVideoAdClosed(ATAdInfo info);
}

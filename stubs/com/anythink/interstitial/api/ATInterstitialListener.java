// Stand-in for the AnyThink/TopOn SDK's interstitial listener (not served): only the callbacks this app uses.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;

public interface ATInterstitialListener {
    void onInterstitialAdShow(ATAdInfo info);
    void onInterstitialAdClose(ATAdInfo info);
}

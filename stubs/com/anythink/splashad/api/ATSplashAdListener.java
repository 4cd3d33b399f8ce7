// Stand-in for the AnyThink/TopOn SDK's splash listener (not served): only the callbacks this app uses.
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;

public interface ATSplashAdListener {
    void onAdShow(ATAdInfo info);
    void onAdDismiss(ATAdInfo info);
}

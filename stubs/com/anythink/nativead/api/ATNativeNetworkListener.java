// Stand-in for the AnyThink/TopOn SDK's native load listener (not served): only the callback this app uses.
package com.anythink.nativead.api;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();
}

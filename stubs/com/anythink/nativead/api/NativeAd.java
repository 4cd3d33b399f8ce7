// Stand-in for the AnyThink/TopOn SDK's native ad (not served): renders a plain view holding the placement id.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.TextView;

public class NativeAd {
    private final Context context;
    private final String placementId;
    private ATNativeAdView adView;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void renderAdView(ATNativeAdView view) {
        adView = view;
        TextView content = new TextView(context);
        content.setText(placementId);
        view.addView(content);
    }

    public void destory() {
        if (adView != null) adView.removeAllViews();
        adView = null;
    }
}

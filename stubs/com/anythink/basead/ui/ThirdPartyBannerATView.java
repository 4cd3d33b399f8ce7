// Stand-in for the AnyThink/TopOn SDK's banner view (not served): a plain container view.
package com.anythink.basead.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ThirdPartyBannerATView extends FrameLayout {
    public ThirdPartyBannerATView(Context context) { super(context); }

    public ThirdPartyBannerATView(Context context, AttributeSet attrs) { super(context, attrs); }
}

// Stand-in for GSYVideoPlayer's GSYVideoView (not served): the base of the app's video views; subclasses
// that play set mDuration when their media is prepared.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GSYVideoView extends FrameLayout {
    /** Duration of the prepared media, in ms. */
    protected long mDuration;

    public GSYVideoView(Context context) {
        super(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getDuration() {
        return mDuration;
    }
}

/*
 * An activity whose two companion click handlers each finish the activity they are given.
 */
package com.cb.videocall.activity

import android.app.Activity
import android.view.View

class VideoFinishActivity : Activity() {
    companion object {
        fun onActionClick(activity: VideoFinishActivity, v: View?) = activity.finish()

        fun onCloseClick(activity: VideoFinishActivity, v: View?) = activity.finish()
    }
}

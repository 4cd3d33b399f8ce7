/*
 * Static click handlers for the image preview. Each of the three finishes the given activity,
 * whichever view was clicked.
 */
package com.cb.homeui.anchor

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class ImgPreviewActivity : AppCompatActivity() {
    companion object {
        fun onBackClick(activity: ImgPreviewActivity, view: View?) = activity.finish()

        fun onDialogClick(activity: ImgPreviewActivity, view: View?) = activity.finish()

        fun onViewClick(activity: ImgPreviewActivity, view: View?) = activity.finish()
    }
}

package com.cb.chat.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.cb.chat.ui.PrivateMediaActivity
import com.net.httpworker.entity.anchor.PrivateMediaAnchor
import com.ui.view.video.EmptyControlVideo

class PrivateMediaAdapter {
    companion object {
        /** Picks a photo or video to add. */
        fun onAddClick(v: View?) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            v?.context?.startActivity(pick)
        }

        fun onPageClick(anchor: PrivateMediaAnchor, v: View?) {
            val context = v?.context ?: return
            context.startActivity(Intent(context, PrivateMediaActivity::class.java))
        }

        /** Swaps the cover image for the video. */
        fun onVideoClick(video: EmptyControlVideo, cover: ImageView, v: View?) {
            cover.visibility = View.GONE
            video.visibility = View.VISIBLE
        }
    }
}

/*
 * ArrayAdapter of image paths that shows each one as an ImageView loaded through Glide. Its
 * companion click handlers open the picker, open the private media page, or reveal a video over
 * its cover.
 */
package com.cb.chat.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import app.app.context.PictureSelectHelper
import com.bumptech.glide.Glide
import com.cb.chat.ui.PrivateMediaActivity
import com.net.httpworker.entity.anchor.PrivateMediaAnchor
import com.ui.view.video.EmptyControlVideo

/** One picture per row, by its file path. */
class PrivateMediaAdapter(context: Context) : ArrayAdapter<String>(context, 0) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused only when it is an ImageView, as every row made here is; Glide
        // replaces the image it loaded there before.
        val image = convertView as? ImageView ?: ImageView(context)
        Glide.with(context).load(getItem(position)).into(image)
        return image
    }

    companion object {
        /** Picks a photo or video to add, compressed; the page hears the result. */
        fun onAddClick(v: View?) {
            val helper = PictureSelectHelper()
            // A view whose context is not an Activity leaves the helper's activity null.
            helper.activity = v?.context as? Activity
            helper.openPicker()
        }

        fun onPageClick(anchor: PrivateMediaAnchor, v: View?) {
            // A null view or context opens nothing.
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

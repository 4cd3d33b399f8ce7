package imageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object PlaceholderImageLoader {
    /** Loads url into view, showing placeholder while loading and on failure. */
    fun loadImage(context: Context, url: String?, view: ImageView, placeholder: Int) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}

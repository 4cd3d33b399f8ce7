/*
 * Both loads return quietly when the view is null. The placeholder load shows the same drawable
 * while loading and on error.
 */
package imageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Image loader; loadWithOptions applies the requestOptions set last. */
object ImageLoader {
    /**
     * Shared by every caller. Set it before loadWithOptions; null loads with no extra options.
     */
    var requestOptions: RequestOptions? = null

    fun loadWithPlaceholder(context: Context, url: String?, view: ImageView?, placeholder: Int) {
        view ?: return
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    fun loadWithOptions(context: Context, url: String?, view: ImageView?) {
        view ?: return
        var request = Glide.with(context).load(url)
        requestOptions?.let { request = request.apply(it) }
        request.into(view)
    }
}

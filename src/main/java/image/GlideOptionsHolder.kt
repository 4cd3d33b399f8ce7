package image

import com.bumptech.glide.request.RequestOptions

/** The options of the latest avatar load. */
object GlideOptionsHolder {
    var options: RequestOptions? = null
}

/*
 * Wraps a blur transformation in Glide RequestOptions that apply it to the decoded bitmap.
 */
package image

import blur.BlurTransformation
import com.bumptech.glide.request.RequestOptions

object GlideRequestOptions {
    fun bitmapTransform(transformation: BlurTransformation): RequestOptions =
        RequestOptions.bitmapTransform(transformation)
}

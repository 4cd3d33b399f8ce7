package blur

/** Glide blur with the given radius and down-sampling factor. */
class BlurTransformation(radius: Int, sampling: Int) :
    jp.wasabeef.glide.transformations.BlurTransformation(radius, sampling)

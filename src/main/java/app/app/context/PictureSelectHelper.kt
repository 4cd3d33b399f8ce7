/*
 * Opens the PictureSelector gallery with options taken from this helper's mutable fields and
 * delivers the result to the activity under PictureConfig.CHOOSE_REQUEST. Set the fields before
 * calling openPicker; the compress and crop engines read compressQuality and the aspect ratio only
 * when they run, so later changes still apply. When compression is on, each file goes through
 * Luban and reports back via CompressResultListener. When cropping is on, the selector hands each
 * crop to CropEngine, which starts UCrop with a Glide-backed image loader.
 */
package app.app.context

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.language.LanguageConfig
import com.liulishuo.okdownload.OkDownloadProvider
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import compressor.Luban

import engine.PictureImageEngine

class PictureSelectHelper {

    /**
     * Without an activity, openPicker returns at once and opens nothing.
     */
    var activity: Activity? = null
    var enableCrop: Boolean = false
    var mimeType = SelectMimeType.ofAll()
    var displayCamera = true
    var compress = true
    var zoomAnim = true
    var maxSelectNum = 1
    var compressQuality = 80
    var aspectRatioX = 1f
    var aspectRatioY = 1f

    /**
     * Created once; the lambda reads compressQuality on each compression and passes the selector's
     * callback on to CompressResultListener.
     */
    val compressEngine = CompressFileEngine { context, source, call ->
        Luban.with(context).load(source).ignoreBy(compressQuality)
            .setCompressListener(CompressResultListener(call)).launch()
    }

    val cropEngine = CropEngine()

    fun openPicker() {
        var currentActivity = activity ?: return
        PictureSelector.create(currentActivity)
            .openGallery(mimeType)
            .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
            .setImageEngine(PictureImageEngine.getInstance())
            .setMaxSelectNum(maxSelectNum)
            .isDisplayCamera(displayCamera)
            .isCameraRotateImage(true)
            .isDirectReturnSingle(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isSelectZoomAnim(zoomAnim)
            .apply {
                // Engines are attached only if the flags are set at the moment openPicker runs.
                if (compress) {
                    setCompressEngine(compressEngine)
                }

                if (enableCrop) {
                    setCropEngine(cropEngine)
                }
            }
            // request code of the gallery result
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }


    inner class CropEngine : CropFileEngine {
        /**
         * Expects srcUri, destinationUri and fragment to be non-null; any null one throws a
         * NullPointerException. The crop result comes back to the fragment under the same
         * requestCode.
         */
        override fun onStartCrop(fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?, dataSource: ArrayList<String>?, requestCode: Int) {
            val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
            uCrop.setImageEngine(GlideImageEngine())
            val options = UCrop.Options()
            options.setShowCropGrid(true)
            options.setShowCropFrame(true)
            options.withAspectRatio(aspectRatioX, aspectRatioY)
            uCrop.withOptions(options)
            uCrop.start(fragment!!.requireActivity(), fragment, requestCode)
        }

        inner class GlideImageEngine : UCropImageEngine {
            override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                // A missing context, view or url means nothing is loaded and no error is raised.
                if (context != null && imageView != null && !url.isNullOrEmpty()) {
                    Glide.with(context).load(url).into(imageView)
                }
            }

            override fun loadImage(context: Context?, uri: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
                // The context parameter is not used; requests are tied to
                // OkDownloadProvider.context, and override caps the decoded bitmap at maxWidth by
                // maxHeight.
                Glide.with(OkDownloadProvider.context)
                    .asBitmap()
                    .override(maxWidth, maxHeight)
                    .load(uri)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            call?.onCall(resource)
                        }

                        // UCrop gets a null bitmap when loading fails.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            call?.onCall(null)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }
}

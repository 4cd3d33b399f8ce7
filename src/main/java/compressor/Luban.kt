/*
 * The builder collects URIs, the quality and the listener. launch then works through all the
 * sources in order on the calling thread, decoding each one fully into a bitmap and writing it as
 * a new file under cacheDir/luban. A failure on one source is reported and the loop goes on to the
 * next.
 */
package compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Re-encodes images as JPEG into the cache; each source is answered through the listener, keyed by its URI string. */
class Luban private constructor(private val context: Context) {
    private val sources = ArrayList<Uri>()
    /**
     * JPEG quality used when ignoreBy is never called.
     */
    private var quality = 80
    private var listener: CompressListener? = null

    /**
     * Appends to earlier loads and nothing clears them, so a second launch repeats every source.
     */
    fun load(list: List<Uri>) = apply { sources.addAll(list) }

    /** The JPEG quality (0-100); PictureSelectHelper passes its compressQuality here. */
    fun ignoreBy(quality: Int) = apply { this.quality = quality }

    fun setCompressListener(listener: CompressListener) = apply { this.listener = listener }

    fun launch() {
        for (uri in sources) {
            val source = uri.toString()
            listener?.onStart()
            try {
                val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                    ?: throw IOException("cannot decode $source")
                val dir = File(context.cacheDir, "luban").apply { mkdirs() }
                // The mask clears the sign bit, so the hash part of the name never has a minus
                // sign.
                val out = File(dir, "${System.currentTimeMillis()}_${source.hashCode() and 0x7fffffff}.jpg")
                FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
                listener?.onCompress(out, source)
            } catch (e: Exception) {
                listener?.onError(source, e)
            }
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = Luban(context)
    }
}

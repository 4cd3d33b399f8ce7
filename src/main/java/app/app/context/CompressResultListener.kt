/*
 * Turns the compressor's callbacks into one result per source for the picture selector: an
 * absolute path on success, null otherwise. A null listener is allowed; then results are only
 * logged under the sendImageOrVideo tag.
 */
package app.app.context

import android.util.Log

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

import compressor.CompressListener

// Reports the compressed file path for a source, or null when compression failed.
class CompressResultListener(val listener: OnKeyValueResultCallbackListener?) : CompressListener {
    override fun onStart() {

    }

    override fun onCompress(compressFile: File, source: String?) {
        Log.i("sendImageOrVideo","compressListener source:${source}")
        Log.i("sendImageOrVideo","compressListener File:${compressFile.path}")
        Log.i("sendImageOrVideo","compressListener File:${compressFile.absolutePath}")
        // A missing output file is reported as a failure, so the caller gets null instead of a
        // path it cannot open.
        if (!compressFile.exists()) {
            listener?.onCallback(source, null)
        } else {
            listener?.onCallback(source, compressFile.absolutePath)
        }
    }

    override fun onError(source: String, e: Throwable) {
        Log.i("sendImageOrVideo","onError source:${source}")
        Log.i("sendImageOrVideo","onError e:${e.message}")
        listener?.onCallback(source, null)
    }

}

/*
 * Luban.launch calls onStart for each source, then onCompress or onError.
 */
package compressor

import java.io.File

interface CompressListener {
    fun onStart()

    fun onCompress(compressFile: File, source: String?)

    fun onError(source: String, e: Throwable)
}

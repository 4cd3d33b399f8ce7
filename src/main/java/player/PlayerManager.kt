package player

import android.media.MediaPlayer
import android.view.Surface

/** The one media player of the video list; a new play() releases the previous one. */
class PlayerManager private constructor() {
    private var player: MediaPlayer? = null

    /** Whether the screen orientation is held while a video plays. */
    var lockOrientation = false

    val currentPosition: Long
        get() = player?.currentPosition?.toLong() ?: 0L

    fun play(url: String, surface: Surface, onPrepared: (durationMs: Long) -> Unit, onComplete: () -> Unit) {
        release()
        player = MediaPlayer().apply {
            setDataSource(url)
            setSurface(surface)
            setOnPreparedListener { it.start(); onPrepared(it.duration.toLong()) }
            setOnCompletionListener { onComplete() }
            prepareAsync()
        }
    }

    fun release() {
        player?.release()
        player = null
    }

    companion object {
        private val shared by lazy { PlayerManager() }

        @JvmStatic
        fun getInstance(): PlayerManager = shared
    }
}

/*
 * Each setter stores one option and returns the builder through apply, so calls chain; build then
 * calls setUp on the given player with the URL, the start-after-prepared flag and the callback.
 */
package builder

import com.facebook.appevents.m_2
import com.ui.view.video.SampleCoverVideo

/** Collects the play options of a list video and hands them to the player view in build(). */
class VideoOptionBuilder {
    /**
     * Null until setUrl is called, and passed to setUp as it is.
     */
    internal var videoUrl: String? = null
    internal var touchWidget = true
    /**
     * Defaults to false, so without setStartAfterPrepared the player gets false in setUp.
     */
    internal var autoStart = false
    internal var cache = false
    internal var rotateAuto = true
    internal var landLocked = false
    internal var fullAnimation = false
    internal var lockFull = false
    internal var position = -1
    /**
     * Stays null unless setVideoAllCallBack is called.
     */
    internal var callBack: m_2? = null

    fun setIsTouchWiget(value: Boolean) = apply { touchWidget = value }
    fun setUrl(value: String?) = apply { videoUrl = value }
    fun setStartAfterPrepared(value: Boolean) = apply { autoStart = value }
    fun setCacheWithPlay(value: Boolean) = apply { cache = value }
    fun setRotateViewAuto(value: Boolean) = apply { rotateAuto = value }
    fun setLockLand(value: Boolean) = apply { landLocked = value }
    fun setShowFullAnimation(value: Boolean) = apply { fullAnimation = value }
    fun setNeedLockFull(value: Boolean) = apply { lockFull = value }
    fun setPlayPosition(value: Int) = apply { position = value }
    fun setVideoAllCallBack(value: m_2?) = apply { callBack = value }

    fun build(player: SampleCoverVideo) {
        player.setUp(videoUrl, autoStart, callBack)
    }
}

/*
 * Plays a URL on a TextureView through the shared PlayerManager, which prepares and then starts
 * it. setUp stores the URL and callback, and can start at once. startPlay waits for the texture's
 * surface: if there is none yet, it installs a listener that calls startPlay again once the
 * surface is available. When playback is prepared, the duration goes to mDuration and the callback
 * gets onPrepared with the URL, the title and this view. When playback ends, the callback gets
 * onComplete.
 */
package com.ui.view.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.appevents.m_2
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import player.PlayerManager

/** A list video with title, back and fullscreen controls; plays through PlayerManager. */
class SampleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GSYVideoView(context, attrs) {
    private val texture = TextureView(context)
    private val titleView = TextView(context)
    private val backView = ImageView(context)
    private val fullscreenView = ImageView(context)
    private var url: String? = null
    private var callBack: m_2? = null

    /**
     * Later children draw above earlier ones, so the controls sit over the video.
     */
    init {
        addView(texture)
        addView(titleView)
        addView(backView)
        addView(fullscreenView)
    }

    fun getTitleTextView(): View = titleView

    fun getBackButton(): View = backView

    fun getFullscreenButton(): View = fullscreenView

    fun setUp(url: String?, startAfterPrepared: Boolean, callBack: m_2?) {
        this.url = url
        this.callBack = callBack
        // Otherwise nothing plays until startPlay is called explicitly.
        if (startAfterPrepared) startPlay()
    }

    /** Starts url once the texture's surface exists. */
    fun startPlay() {
        val url = url ?: return
        val surfaceTexture = texture.surfaceTexture
        if (surfaceTexture == null) {
            texture.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = startPlay()
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                // Returning true lets the view release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
            return
        }
        // Read once here, so both callbacks report the title shown at start.
        val title = titleView.text.toString()
        PlayerManager.getInstance().play(url, Surface(surfaceTexture),
            { duration ->
                mDuration = duration
                callBack?.onPrepared(url, title, this)
            },
            { callBack?.onComplete(url, title, this) })
    }
}

/*
 * Checks that VideoRecommendHolder, bound inside a one-item RecyclerView, plays its entity's video
 * and logs a video_play_end event with durations in whole seconds when playback ends.
 * ShadowMediaPlayer is told the media lasts 65900 ms. The test hands the player's TextureView a
 * surface itself, then lets 70 seconds of main looper time pass. The last ThinkingAnalytics log
 * line is then checked for the ids and durations.
 */
package com.cb.chat.holder

import android.app.Activity
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.LayoutInflater
import android.view.TextureView
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cb.chat.R
import com.google.gson.Gson
import com.net.httpworker.entity.BlurMsgVideoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoRecommendHolderTest {
    @Test
    fun finishedVideoReportsPlayEndInWholeSeconds() {
        val url = "http://media.test/v7.mp4"
        // 65900 ms is expected to report as 65 s, truncated rather than rounded to 66.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(65900, 0))
        // Only id, anchor_id and url are set; id is expected back as the string "7" and anchor_id
        // as the number 9.
        val entity = Gson().fromJson("""{"id":7,"anchor_id":9,"url":"$url"}""", BlurMsgVideoEntity::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<VideoRecommendHolder>() {
                override fun getItemCount() = 1
                override fun onCreateViewHolder(p: ViewGroup, t: Int) =
                    VideoRecommendHolder(LayoutInflater.from(p.context).inflate(R.layout.item_video_recommend, p, false))
                override fun onBindViewHolder(h: VideoRecommendHolder, pos: Int) = h.onBind(pos, entity)
            }
        }
        activity.setContentView(rv)
        // Idling lets the RecyclerView lay out, so a holder for position 0 exists.
        shadowOf(Looper.getMainLooper()).idle()
        val player = (rv.findViewHolderForAdapterPosition(0) as VideoRecommendHolder).player

        // The platform hands the TextureView its surface once it is drawn.
        val texture = player.getChildAt(0) as TextureView
        val st = SurfaceTexture(0)
        texture.setSurfaceTexture(st)
        // Robolectric draws nothing, so the test invokes the listener itself.
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(st, 1, 1)
        // 70 s exceeds the 65.9 s media, so completion happens within this idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70))

        val log = ShadowLog.getLogsForTag("ThinkingAnalytics").last().msg
        // The whole log line is the failure message, so a mismatch shows the full event.
        assertTrue(log, log.startsWith("video_play_end") && "\"video_duration\":65" in log && "\"play_duration\":65" in log
            && "\"video_id\":\"7\"" in log && "\"anchor_id\":9" in log)
    }
}

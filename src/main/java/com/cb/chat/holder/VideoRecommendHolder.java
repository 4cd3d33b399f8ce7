/*
 * Binds one recommended video item to its SampleCoverVideo player and reports an analytics event
 * when playback ends. onBind reconfigures the holder's single option builder with the entity's URL
 * and list position and applies it to the player. The callbacks it registers clear the orientation
 * lock in the shared PlayerManager and, on completion, send video_play_end with the video and
 * anchor ids and both durations.
 */
package com.cb.chat.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cb.base.adapter.SuperViewHolder;
import com.cb.chat.R;
import com.facebook.appevents.m_2;
import com.net.httpworker.entity.BlurMsgVideoEntity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.ui.view.video.SampleCoverVideo;

import java.util.HashMap;

import player.PlayerManager;

import builder.VideoOptionBuilder;

import analytics.Analytics;

public class VideoRecommendHolder extends SuperViewHolder {

    public static final String TAG = "DiscoverHolder";

    /**
     * One builder per holder, reused across binds; every setter is called again in onBind, so each
     * bind overwrites the previous item's options before build applies them.
     */
    private final VideoOptionBuilder gsyVideoOptionBuilder = new VideoOptionBuilder();

    private ImageView ivLike;

    private TextView tvLike, tvComment, tvShare, tvPlayNum;

    private SampleCoverVideo gsyVideoPlayer;

    public VideoRecommendHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        // Looked up once at construction; onBind and getPlayer both rely on this field being set.
        gsyVideoPlayer = (SampleCoverVideo) getView(R.id.video_player);
    }

    public SampleCoverVideo getPlayer() {
        return gsyVideoPlayer;
    }

    public void onBind(int position, BlurMsgVideoEntity entity) {

        // The position passed in is stored with the options, and the callbacks capture this bind's
        // entity, so a completion reports the item that was bound last.
        gsyVideoOptionBuilder.setIsTouchWiget(false)
                .setUrl(entity.getUrl())
                .setStartAfterPrepared(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new m_2() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        PlayerManager.getInstance().setLockOrientation(false);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {

                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        PlayerManager.getInstance().setLockOrientation(false);
                    }

                    // Completion is the only callback that tracks analytics; the resume and
                    // auto-complete callbacks do nothing.
                    @Override
                    public void onComplete(String url, Object... objects) {
                        trackEvent(entity, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        PlayerManager.getInstance().setLockOrientation(false);
                    }
                }).build(gsyVideoPlayer);

        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
    }

    private void trackEvent(BlurMsgVideoEntity entity, Object[] objects) {
        // Expects the second callback argument to be the SampleCoverVideo that finished; a shorter
        // array or a different view type would throw here.
        GSYVideoView videoView = (SampleCoverVideo) objects[1];
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("anchor_id", entity.getAnchorId());
        eventMap.put("video_id", String.valueOf(entity.getId()));
        // Both durations are integer-divided by 1000, truncating, so 90500 ms of video gives 90
        // and 5999 ms played gives 5. The play time comes from the shared PlayerManager rather
        // than from this view.
        eventMap.put("video_duration", videoView.getDuration() / 1000L);
        eventMap.put("play_duration", PlayerManager.getInstance().getCurrentPosition() / 1000L);
        Analytics.track("video_play_end", eventMap);
    }

}

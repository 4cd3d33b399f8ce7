package com.cb.rtc;

import android.content.Context;
import android.view.View;
import app.app.context.AppContext;
import com.cb.videocall.CommonCallManager;
import com.cb.videocall.R;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * Owns the one RTC engine; peer events go to the call manager.
 */
public class RtcManager {
    public static final RtcManager instance = new RtcManager();

    private RtcEngine rtcEngine;

    private final IRtcEngineEventHandler handler = new IRtcEngineEventHandler() {
        @Override
        public void onUserJoined(int uid, int elapsed) {
            CommonCallManager.Companion.getInstance().onPeerJoined(uid);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            CommonCallManager.Companion.getInstance().finishCall("peer_offline", false);
        }
    };

    public static RtcManager getInstance() {
        return instance;
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public void prepare() {
        if (rtcEngine == null) {
            Context context = AppContext.getContext();
            rtcEngine = RtcEngine.create(context, context.getString(R.string.rtc_app_id), handler);
            rtcEngine.enableVideo();
        }
    }

    public View createTextureView(Context context) {
        return RtcEngine.CreateTextureView(context);
    }

    public void setupLocalVideo(View view, int uid) {
        prepare();
        rtcEngine.setupLocalVideo(view, uid);
    }

    public void setupRemoteVideo(View view, int uid) {
        prepare();
        rtcEngine.setupRemoteVideo(view, uid);
    }

    public void startPreview() {
        prepare();
        rtcEngine.startPreview();
    }

    public void joinChannel(String channelName, int uid) {
        prepare();
        rtcEngine.joinChannel(null, channelName, "", uid);
    }

    public void leaveChannel() {
        if (rtcEngine != null) rtcEngine.leaveChannel();
    }
}

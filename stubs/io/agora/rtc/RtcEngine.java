// Stand-in for the Agora RTC SDK's engine (native engine and devices, not served): a plain engine that keeps
// the channel, the video views and the capture settings, so the app runs without media.
package io.agora.rtc;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import io.agora.rtc.video.CameraCapturerConfiguration;

public class RtcEngine {
    public final IRtcEngineEventHandler handler;
    public String channel;
    public int uid;
    public boolean videoEnabled;
    public boolean previewing;
    public View localView;
    public View remoteView;
    public CameraCapturerConfiguration cameraConfig;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * The context and app id go unused, and no native engine is set up.
     */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    public static View CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        cameraConfig = config;
        return 0;
    }

    public int setupLocalVideo(View view, int uid) {
        localView = view;
        return 0;
    }

    public int setupRemoteVideo(View view, int uid) {
        remoteView = view;
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int joinChannel(String token, String channelName, String info, int uid) {
        channel = channelName;
        this.uid = uid;
        handler.onJoinChannelSuccess(channelName, uid, 0);
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        channel = null;
        remoteView = null;
        handler.onLeaveChannel();
        return 0;
    }
}

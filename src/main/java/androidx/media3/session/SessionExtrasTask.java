package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * One holder serves four callback interfaces. value must have the type that the called method and kind
 * expect, or the cast throws ClassCastException.
 */
public final class SessionExtrasTask
    implements ListenerSet.Event,
        MediaControllerImplBase.RemoteSessionTask,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionStub.SessionTask {

  public final int taskType;
  public final Object value;

  public SessionExtrasTask(Object value, int taskType) {
    this.taskType = taskType;
    this.value = value;
  }

  @Override
  public void invoke(Object listener) {
    MediaControllerImplLegacy.f((MediaControllerImplLegacy.ControllerInfo) value, (Player.Listener)listener);
  }
  @Override
  public void run(IMediaSession iMediaSession, int seq) {
    MediaControllerImplBase.SurfaceCallback.a((MediaControllerImplBase.SurfaceCallback)value, iMediaSession, seq);
  }
  @Override
  public void run(MediaSession.ControllerCb controllerCb, int seq) {
    // Kind 2 expects a Bundle in value. Every other kind falls to the default and expects
    // MediaMetadata.
    switch (this.taskType) {
      case 2:
        MediaSessionImpl.r((Bundle)value, controllerCb, seq);
        return;
      default:
        MediaSessionImpl.PlayerListener.h((MediaMetadata)value, controllerCb, seq);
        return;
    }
  }

  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int seq) {
    // Kind 4 expects a MediaItem. Any other kind expects a String and a MediaLibrarySessionImpl
    // session.
    switch (this.taskType) {
      default:
        return MediaSessionStub.F((String)value, (MediaLibrarySessionImpl)session, controllerInfo, seq);
      case 4:
        return MediaSessionStub.y((MediaItem)value, session, controllerInfo, seq);
    }
  }
}

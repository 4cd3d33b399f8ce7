/*
 * Two methods branch on taskType: invoke treats 1 as PlaybackParameters for
 * MediaControllerImplBase.g and every other value as legacy ControllerInfo; the ControllerCb run
 * treats 5 as MediaMetadata, 4 as a PendingIntent and anything else as a VideoSize. The other four
 * methods ignore taskType: the legacy session run needs a MediaSessionLegacyStub, the session-stub
 * run a List, the IMediaSession run a MediaControllerImplBase and the controller run a Bundle.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

/**
 * Six interfaces share one field. Each method casts value to its own type, so an instance must be
 * built for the method it is handed to.
 */
public final class VideoSizeTask
    implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {

  public final int taskType;
  public final Object value;


  public VideoSizeTask(Object value, int taskType) {
    this.taskType = taskType;
    this.value = value;
  }

  @Override
  public void invoke(Object listener) {
    switch (this.taskType) {
      // Written before case 1, yet taken only when taskType is not 1; the order of labels does not
      // affect matching.
      default:
        MediaControllerImplLegacy.b((MediaControllerImplLegacy.ControllerInfo)value, (Player.Listener)listener);
        return;

      case 1:
        MediaControllerImplBase.g((PlaybackParameters)value, (Player.Listener)listener);
        return;

    }
  }
  @Override
  public void run(MediaSession.ControllerInfo controllerInfo) {
    MediaSessionLegacyStub.u((MediaSessionLegacyStub)value, controllerInfo);
  }

  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int seq) {
    return MediaSessionStub.o0((List) value, session, controllerInfo, seq);
  }

  @Override
  public void run(IMediaSession iMediaSession, int seq) {
    MediaControllerImplBase.m1((MediaControllerImplBase) this.value, iMediaSession, seq);
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int seq)
  {
    switch (this.taskType) {

      case 5:
        MediaSessionImpl.PlayerListener.p((MediaMetadata) this.value, controllerCb, seq);
        return;

      case 4:
        MediaSessionImpl.j((PendingIntent) this.value, controllerCb, seq);
        return;

      // Reached by every taskType except 4 and 5, including 1, whose value must then be a
      // VideoSize here.
      default:
        MediaSessionImpl.PlayerListener.c((VideoSize) this.value, controllerCb, seq);
        return;

    }
  }

  @Override
  public void run(MediaControllerImplBase mediaControllerImplBase) {
    MediaControllerStub.c((Bundle) value, mediaControllerImplBase);
  }
}

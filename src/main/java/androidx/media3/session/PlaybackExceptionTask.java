/*
 * Holds one untyped value and a selector and implements four callback interfaces, each casting
 * value to the type its own target expects. invoke and the session-stub run branch on taskType;
 * the IMediaSession run always treats value as a SurfaceCallback and the ControllerCb run always
 * treats it as TrackSelectionParameters, whatever taskType is. A value of the wrong type for the
 * method an instance reaches fails as ClassCastException at call time, not at construction.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;

public final class PlaybackExceptionTask
    implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
  /**
   * Read only by invoke and the session-stub run; the other two methods ignore it.
   */
  public final int taskType;
  public final Object value;

  public PlaybackExceptionTask (Object value, int taskType) {
    this.taskType = taskType;
    this.value = value;
  }

  @Override
  public void invoke(Object listener) {
    // Kind 1 carries legacy controller info. All other kinds expect a PlaybackException in value.
    switch (this.taskType) {
      case 1:
        MediaControllerImplLegacy.o((MediaControllerImplLegacy.ControllerInfo)value, (Player.Listener)listener);
        return;
      default:
        MediaControllerImplLegacy.t((PlaybackException)value, (Player.Listener)listener);
        return;
    }
  }
  @Override

  public void run(IMediaSession iMediaSession, int seq) {
    MediaControllerImplBase.SurfaceCallback.c((MediaControllerImplBase.SurfaceCallback)value, iMediaSession, seq);
  }

  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int seq) {
    // Kind 4 wraps a ControllerPlayerTask. Any other kind expects a String and needs session to be
    // a MediaLibrarySessionImpl.
    if (taskType == 4) {
      return MediaSessionStub.W((MediaSessionStub.ControllerPlayerTask) value, session, controllerInfo, seq);
    } else {
      return MediaSessionStub.h((String) value, (MediaLibrarySessionImpl) session, controllerInfo, seq);
    }
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int seq)
  {
    MediaSessionImpl.PlayerListener.s((TrackSelectionParameters) this.value, controllerCb, seq);
  }
}

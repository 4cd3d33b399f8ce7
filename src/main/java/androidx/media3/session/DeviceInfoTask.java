package androidx.media3.session;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * Implements five interfaces over one field. Only a method whose cast matches the object stored in
 * value can run without a ClassCastException.
 */
public final class DeviceInfoTask
    implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, Consumer {
  public final Object value;

  public final int taskType;

  public DeviceInfoTask (Object value, int taskType) {
    this.taskType = taskType;
    this.value = value;
  }
  @Override

  public void run(IMediaSession iMediaSession, int seq) {
    MediaControllerImplBase.SurfaceCallback.b((MediaControllerImplBase.SurfaceCallback) this.value, iMediaSession, seq);
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int seq) {
    MediaSessionImpl.PlayerListener.v((DeviceInfo) this.value, controllerCb, seq);
  }

  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int seq) {
    // Kind 5 passes value as a MediaItem. Any other kind expects value to be a SessionTask and
    // session to be a MediaLibrarySessionImpl.
    if (taskType == 5) {
      return MediaSessionStub.d((MediaItem) value, session, controllerInfo, seq);
    } else {
      return MediaSessionStub.S((MediaSessionStub.SessionTask) value, (MediaLibrarySessionImpl) session, controllerInfo, seq);
    }
  }

  @Override
  public void accept(Object listener) {
    MediaController.a((MediaController.Listener) listener, (MediaController) this.value);
  }

  @Override
  public void invoke(Object listener) {

    // Kind 0 carries TrackSelectionParameters, kind 2 legacy controller info, and any other kind
    // the legacy controller itself.
    switch (taskType) {

      case 0:
        MediaControllerImplBase.s((TrackSelectionParameters) value, (Player.Listener) listener);
        return;

      case 2:
        MediaControllerImplLegacy.k((MediaControllerImplLegacy.ControllerInfo)value, (Player.Listener) listener);
        return;

      default:
        MediaControllerImplLegacy.r((MediaControllerImplLegacy) value, (Player.Listener) listener);
        return;

    }
  }
}

package androidx.media3.session;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * Implements five interfaces over one field. Only a method whose cast matches the object stored in
 * t can run without a ClassCastException.
 */
public final class q0_2
    implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, Consumer {
  public final Object t;

  public final int n;

  public q0_2 (Object object, int kind) {
    this.n = kind;
    this.t = object;
  }
  @Override

  public void run(IMediaSession iface, int eventFlags) {
    MediaControllerImplBase.SurfaceCallback.b((MediaControllerImplBase.SurfaceCallback) this.t, iface, eventFlags);
  }

  @Override
  public void run(MediaSession.ControllerCb tag, int dstSessionXml) {
    MediaSessionImpl.PlayerListener.v((DeviceInfo) this.t, tag, dstSessionXml);
  }

  @Override
  public Object run(MediaSessionImpl key, MediaSession.ControllerInfo contentView, int isFmt2) {
    // Kind 5 passes t as a MediaItem. Any other kind expects t to be a SessionTask and key to be a
    // MediaLibrarySessionImpl.
    if (n == 5) {
      return MediaSessionStub.d((MediaItem) t, key, contentView, isFmt2);
    } else {
      return MediaSessionStub.S((MediaSessionStub.SessionTask) t, (MediaLibrarySessionImpl) key, contentView, isFmt2);
    }
  }

  @Override
  public void accept(Object listener) {
    MediaController controller = (MediaController) this.t;
    MediaController.a((MediaController.Listener) listener, controller);
  }

  @Override
  public void invoke(Object listener) {

    // Kind 0 carries TrackSelectionParameters, kind 2 legacy controller info, and any other kind
    // the legacy controller itself.
    switch (n) {

      case 0:
        MediaControllerImplBase.s((TrackSelectionParameters) t, (Player.Listener) listener);
        return;

      case 2:
        MediaControllerImplLegacy.k((MediaControllerImplLegacy.ControllerInfo)t, (Player.Listener) listener);
        return;

      default:
        MediaControllerImplLegacy.r((MediaControllerImplLegacy) t, (Player.Listener) listener);
        return;

    }
  }
}

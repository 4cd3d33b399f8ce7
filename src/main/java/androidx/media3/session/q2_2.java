package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;

/**
 * The kind only selects branches in invoke and in the session task. The two run methods ignore it.
 */
public final class q2_2
    implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
  public final int n;
  public final Object t;

  public q2_2 (Object listener, int kind) {
    this.n = kind;
    this.t = listener;
  }

  @Override
  public void invoke(Object listener2) {
    // Kind 1 carries legacy controller info. All other kinds expect a PlaybackException in t.
    switch (this.n) {
      case 1:
        MediaControllerImplLegacy.o((MediaControllerImplLegacy.ControllerInfo)t, (Player.Listener)listener2);
        return;
      default:
        MediaControllerImplLegacy.t((PlaybackException)t, (Player.Listener)listener2);
        return;
    }
  }
  @Override

  public void run(IMediaSession runnable, int extras) {
    MediaControllerImplBase.SurfaceCallback.c((MediaControllerImplBase.SurfaceCallback)t, runnable, extras);
  }

  @Override
  public Object run(MediaSessionImpl key, MediaSession.ControllerInfo contentView, int isFmt2) {
    // Kind 4 wraps a ControllerPlayerTask. Any other kind expects a String and requires key to be
    // a MediaLibrarySessionImpl.
    if (n == 4) {
      return MediaSessionStub.W((MediaSessionStub.ControllerPlayerTask) t, key, contentView, isFmt2);
    } else {
      return MediaSessionStub.h((String) t, (MediaLibrarySessionImpl) key, contentView, isFmt2);
    }
  }

  @Override
  public void run(MediaSession.ControllerCb tag, int dstSessionXml)
  {
    MediaSessionImpl.PlayerListener.s((TrackSelectionParameters) this.t, tag, dstSessionXml);
  }
}

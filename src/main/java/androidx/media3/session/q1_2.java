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
 * Six interfaces share one field. Each method casts t to its own type, so an instance must be
 * built for the method it is handed to.
 */
public final class q1_2
    implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {

  public final int n;
  public final Object t;


  public q1_2(Object listener, int kind) {
    this.n = kind;
    this.t = listener;
  }

  @Override
  public void invoke(Object listener2) {
    // Kind 1 expects PlaybackParameters. Any other kind, including 0, expects legacy controller
    // info.
    switch (this.n) {
      default:
        MediaControllerImplLegacy.b((MediaControllerImplLegacy.ControllerInfo)t, (Player.Listener)listener2);
        return;

      case 1:
        MediaControllerImplBase.g((PlaybackParameters)t, (Player.Listener)listener2);
        return;

    }
  }
  @Override
  public void run(MediaSession.ControllerInfo controllerInfo) {
    MediaSessionLegacyStub.u((MediaSessionLegacyStub)t, controllerInfo);
  }

  @Override
  public Object run(MediaSessionImpl key, MediaSession.ControllerInfo contentView, int isFmt2) {
    return MediaSessionStub.o0((List) t, key, contentView, isFmt2);
  }

  @Override
  public void run(IMediaSession runnable, int extras) {
    MediaControllerImplBase.m1((MediaControllerImplBase) this.t, runnable, extras);
  }

  @Override
  public void run(MediaSession.ControllerCb tag, int dstSessionXml)
  {
    // Kind 5 is MediaMetadata and kind 4 a PendingIntent. Everything else is treated as a
    // VideoSize.
    switch (this.n) {

      case 5:
        MediaSessionImpl.PlayerListener.p((MediaMetadata) this.t, tag, dstSessionXml);
        return;

      case 4:
        MediaSessionImpl.j((PendingIntent) this.t, tag, dstSessionXml);
        return;

      default:
        MediaSessionImpl.PlayerListener.c((VideoSize) this.t, tag, dstSessionXml);
        return;

    }
  }

  @Override
  public void run(MediaControllerImplBase runnable) {
    MediaControllerStub.c((Bundle) t, runnable);
  }
}

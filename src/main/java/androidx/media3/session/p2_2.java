package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * One holder serves four callback interfaces. t must have the type that the called method and kind
 * expect, or the cast throws ClassCastException.
 */
public final class p2_2
    implements ListenerSet.Event,
        MediaControllerImplBase.RemoteSessionTask,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionStub.SessionTask {

  public final int n;
  public final Object t;

  public p2_2(Object listener, int kind) {
    this.n = kind;
    this.t = listener;
  }

  @Override
  public void invoke(Object runnable) {
    MediaControllerImplLegacy.f((MediaControllerImplLegacy.ControllerInfo) t, (Player.Listener)runnable);
  }
  @Override
  public void run(IMediaSession runnable, int extras) {
    MediaControllerImplBase.SurfaceCallback.a((MediaControllerImplBase.SurfaceCallback)t, runnable, extras);
  }
  @Override
  public void run(MediaSession.ControllerCb tag, int dstSessionXml) {
    // Kind 2 expects a Bundle in t. Every other kind falls to the default and expects
    // MediaMetadata.
    switch (this.n) {
      case 2:
        MediaSessionImpl.r((Bundle)t, tag, dstSessionXml);
        return;
      default:
        MediaSessionImpl.PlayerListener.h((MediaMetadata)t, tag, dstSessionXml);
        return;
    }
  }

  @Override
  public Object run(MediaSessionImpl key, MediaSession.ControllerInfo contentView, int isFmt2) {
    // Kind 4 expects a MediaItem. Any other kind expects a String and a MediaLibrarySessionImpl
    // key.
    switch (this.n) {
      default:
        return MediaSessionStub.F((String)t, (MediaLibrarySessionImpl)key, contentView, isFmt2);
      case 4:
        return MediaSessionStub.y((MediaItem)t, key, contentView, isFmt2);
    }
  }
}

package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;

/**
 * n is a branch selector in one run method. In onNotificationChanged and the library callback it
 * is passed on as a plain integer.
 */
public final class r0_2
    implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask, MediaSessionImpl.RemoteControllerTask, MediaNotification.Provider.Callback {
  public final Object t;
  public final int n;
  public final Object u;

  public void onNotificationChanged(MediaNotification mediaNotification) {
    MediaNotificationManager.c((MediaNotificationManager) this.t, this.n, (MediaSession) this.u, mediaNotification);
  }
  @Override
  public void run(IMediaSession runnable, int extras) {
    // Kind 0 sends PlaybackParameters. Any other value is treated as a MediaItem.
    switch (this.n) {


      default:
        MediaControllerImplBase.w((MediaControllerImplBase) this.t, (MediaItem) this.u, runnable, extras);
        return;

      case 0:
        MediaControllerImplBase.A((MediaControllerImplBase) this.t, (PlaybackParameters) this.u, runnable, extras);
        return;

    }
  }

  @Override
  public void run(MediaSession.ControllerCb tag, int dstSessionXml) {
    MediaLibrarySessionImpl.y((String) t, n, (MediaLibraryService.LibraryParams) u, tag, dstSessionXml);
  }

  @Override
  public Object run(MediaSessionImpl key, MediaSession.ControllerInfo contentView, int isFmt2) {
    return MediaSessionStub.Z((SessionCommand) t, (Bundle) u, key, contentView, isFmt2);
  }

  /**
   * The constructor is the only way in. kind, producer and consumer map to n, t and u.
   */
  public r0_2(int kind, Object producer, Object consumer) {
    this.n = kind;
    this.t = producer;
    this.u = consumer;
  }
}

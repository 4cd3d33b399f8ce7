package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;

/**
 * kind selects the branch in one run method. In onNotificationChanged and the library callback it
 * is passed on as a plain integer.
 */
public final class NotificationCallbackTask
    implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask, MediaSessionImpl.RemoteControllerTask, MediaNotification.Provider.Callback {
  public final Object first;
  public final int kind;
  public final Object second;

  public void onNotificationChanged(MediaNotification mediaNotification) {
    MediaNotificationManager.c((MediaNotificationManager) this.first, this.kind, (MediaSession) this.second, mediaNotification);
  }
  @Override
  public void run(IMediaSession iMediaSession, int seq) {
    // Kind 0 sends PlaybackParameters. Any other value is treated as a MediaItem.
    switch (this.kind) {


      default:
        MediaControllerImplBase.w((MediaControllerImplBase) this.first, (MediaItem) this.second, iMediaSession, seq);
        return;

      case 0:
        MediaControllerImplBase.A((MediaControllerImplBase) this.first, (PlaybackParameters) this.second, iMediaSession, seq);
        return;

    }
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int seq) {
    MediaLibrarySessionImpl.y((String) first, kind, (MediaLibraryService.LibraryParams) second, controllerCb, seq);
  }

  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int seq) {
    return MediaSessionStub.Z((SessionCommand) first, (Bundle) second, session, controllerInfo, seq);
  }

  /**
   * The constructor is the only way in. Each argument maps to the field of the same name.
   */
  public NotificationCallbackTask(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }
}

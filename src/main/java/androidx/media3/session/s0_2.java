package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

/**
 * Six interfaces share t. Each method casts it to its own type and ignores the kind, except the
 * session task.
 */
public final class s0_2
    implements ListenerSet.Event, ListenerSet.IterationFinishedEvent,
        MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, Consumer {

  public final Object t;
  public final int n;

  public s0_2(Object listener, int type) {
    this.n = type;
    this.t = listener;

  }



  @Override
  public void run(MediaControllerImplBase runnable) {
    MediaControllerStub.o((ConnectionState) t, runnable);
  }
  @Override
  public void run(MediaSession.ControllerCb tag, int dstSessionXml) {
    MediaSessionImpl.g((List) t, tag, dstSessionXml);
  }

  @Override
  public Object run(MediaSessionImpl key, MediaSession.ControllerInfo contentView, int isFmt2) {
    // Kind 4 expects a Rating. Any other kind expects LibraryParams and a MediaLibrarySessionImpl
    // key.
    switch (n) {
      default:
        return MediaSessionStub.c0((MediaLibraryService.LibraryParams) this.t, (MediaLibrarySessionImpl) key, contentView, isFmt2);
      case 4:
        return MediaSessionStub.J((Rating) this.t, key, contentView, isFmt2);
    }
  }

  @Override
  public void accept(Object listener) {
    MediaSessionStub.c((MediaMetadata) t, (PlayerWrapper) listener);
  }

  @Override
  public void invoke(Object listener) {
    MediaControllerImplBase.o1((PlaybackParameters) t, (Player.Listener) listener);
  }

  /**
   * Called once a round of listener iteration finishes, with the flags of the events just sent.
   */
  @Override
  public void invoke(Object listener, FlagSet set) {
    MediaControllerImplLegacy.p((MediaControllerImplLegacy)t, (Player.Listener)listener, set);
  }



}

package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Holds only the controller; both run and the iteration-finished event pass it on, and the event
 * also forwards the collected flags.
 */
public final class k1_2
    implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.IterationFinishedEvent {
  public final MediaControllerImplBase n;

  public k1_2(MediaControllerImplBase mediaControllerImplBase) {
    this.n = mediaControllerImplBase;
  }

  @Override
  public final void invoke(Object obj, FlagSet flagSet) {
    MediaControllerImplBase.z0(
        this.n, (Player.Listener) obj, flagSet);
  }

  @Override
  public final void run(IMediaSession iMediaSession, int i) {
    MediaControllerImplBase.i0(
        this.n, iMediaSession, i);
  }
}

/*
 * Binds one controller to two callbacks. One is the end-of-iteration event for a player listener,
 * which also receives the FlagSet of events. The other is a remote-session task that receives the
 * session and sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class IterationFinishedTask
    implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.IterationFinishedEvent {
  public final MediaControllerImplBase base;

  public IterationFinishedTask(MediaControllerImplBase base) {
    this.base = base;
  }

  @Override
  public final void invoke(Object obj, FlagSet flagSet) {
    MediaControllerImplBase.z0(
        this.base, (Player.Listener) obj, flagSet);
  }

  @Override
  public final void run(IMediaSession iMediaSession, int i) {
    MediaControllerImplBase.i0(
        this.base, iMediaSession, i);
  }
}

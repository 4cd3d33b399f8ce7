/*
 * Acts both as a listener event and as a remote-session task over the same controller. The int
 * kind matters only to run, while invoke always takes the same path whatever the kind.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class BaseRemoteEvent2
    implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask {
  public final int n;
  public final MediaControllerImplBase t;

  public BaseRemoteEvent2(MediaControllerImplBase mediaControllerImplBase, int i) {
    this.n = i;
    this.t = mediaControllerImplBase;
  }

  @Override
  public final void invoke(Object obj) {
    MediaControllerImplBase.X(
        this.t, (Player.Listener) obj);
  }

  @Override
  public final void run(IMediaSession iMediaSession, int i) {
    // Kind 1 goes to w0. Every other value, including 0, falls to c0.
    switch (this.n) {
      case 1:
        MediaControllerImplBase.w0(
            this.t, iMediaSession, i);
        return;
      default:
        MediaControllerImplBase.c0(
            this.t, iMediaSession, i);
        return;
    }
  }
}

package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * Both ints pass through unchanged and in order; accept expects a PlayerWrapper and invoke a
 * Player.Listener.
 */
public final class g2 implements ListenerSet.Event, Consumer {
  public final int n;
  public final int t;

  public g2(int first, int second) {
    this.n = first;
    this.t = second;
  }

  @Override
  public final void accept(Object obj) {
    MediaSessionStub.P(this.n, this.t, (PlayerWrapper) obj);
  }

  @Override
  public final void invoke(Object obj) {
    MediaControllerImplBase.x(this.n, this.t, (Player.Listener) obj);
  }
}

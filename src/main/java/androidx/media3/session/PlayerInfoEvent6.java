/*
 * Dispatches a stored PlayerInfo to a listener: the kind given at construction picks
 * MediaControllerImplBase.e0 for 0, v0 for 1 and O for any other value, each receiving the info
 * and the listener cast to Player.Listener.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * A functor class for {@link MediaControllerImplBase}
 * a) triggering listener invocation
 */
public final class PlayerInfoEvent6
    implements ListenerSet.Event {
  public final PlayerInfo t;

  public final int n;

  public PlayerInfoEvent6(PlayerInfo info, int kind) {
    this.n = kind;
    this.t = info;
  }
  public final void invoke(Object listener) {
    switch (this.n) {
      case 1:
        MediaControllerImplBase.v0(this.t, (Player.Listener)listener);
        return;
      case 0:
        MediaControllerImplBase.e0(this.t, (Player.Listener)listener);
        return;
      default:
        MediaControllerImplBase.O(this.t, (Player.Listener)listener);
        return;
    }
  }

}

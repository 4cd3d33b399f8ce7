/*
 * Holds a PlayerInfo and a selector; on each invoke the selector picks one of three static calls,
 * which gets that PlayerInfo and the listener.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerInfoEvent3 implements ListenerSet.Event {

    public final int n;

    public final PlayerInfo t;

    public PlayerInfoEvent3(PlayerInfo playerInfo, int i) {
        this.n = i;
        this.t = playerInfo;
    }

    @Override
    public final void invoke(Object obj) {
        // Values 0 and 1 pick dedicated calls; anything else, including out-of-range values, takes
        // the default.
        switch (n) {
            case 0:
                // The listener is cast at the call, so an object that is not a Player.Listener
                // throws ClassCastException before the handler runs.
                MediaControllerImplBase.W0(this.t, (Player.Listener) obj);
                return;
            case 1:
                MediaControllerImplBase.c(this.t, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.l0(this.t, (Player.Listener) obj);
                return;
        }
    }
}

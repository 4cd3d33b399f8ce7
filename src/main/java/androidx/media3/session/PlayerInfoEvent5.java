/*
 * Listener event that hands the stored player info to a listener cast to Player.Listener, choosing
 * between two MediaControllerImplBase handlers by the kind number n.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerInfoEvent5 implements ListenerSet.Event {

    public final int n;
    public final PlayerInfo t;


    /**
     * Arguments arrive info first and kind second, the reverse of the field order.
     */
    public PlayerInfoEvent5(PlayerInfo playerInfo, int i) {
        this.n = i;
        this.t = playerInfo;
    }

    @Override
    public final void invoke(Object obj) {
        // Only 0 has its own branch; every other value, not just 1, takes the default.
        switch (n) {
            case 0:
                MediaControllerImplBase.v(this.t, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.h1(this.t, (Player.Listener) obj);
                return;
        }
    }
}

/*
 * Dispatches one listener event: the constructor fixes a PlayerInfo and a selector, and invoke
 * hands that PlayerInfo and the cast listener to one of three static calls.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerInfoEvent2 implements ListenerSet.Event {

    /**
     * Read only in invoke; nothing checks its range, so values such as -1 reach the default call.
     */
    public final int n;
    public final PlayerInfo t;


    public PlayerInfoEvent2(PlayerInfo playerInfo, int i) {
        this.n = i;
        this.t = playerInfo;
    }

    @Override
    public final void invoke(Object obj) {
        // Selector 0 and 1 each map to one call; every other value falls through to the default
        // branch.
        switch (n) {
            case 0:
                MediaControllerImplBase.d(this.t, (Player.Listener) obj);
                return;
            case 1:
                MediaControllerImplBase.F0(this.t, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.H(this.t, (Player.Listener) obj);
                return;
        }
    }
}

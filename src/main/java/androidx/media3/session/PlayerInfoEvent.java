/*
 * Lets a ListenerSet deliver a PlayerInfo: invoke casts the listener to Player.Listener and hands
 * it with the stored PlayerInfo to one of three MediaControllerImplBase methods picked by n, with
 * 0 and 1 explicit and any other value taking the last.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerInfoEvent implements ListenerSet.Event {

    public final int n;
    public final PlayerInfo t;


    public PlayerInfoEvent(PlayerInfo playerInfo, int i) {
        this.n = i;
        this.t = playerInfo;
    }

    @Override
    public final void invoke(Object obj) {
        switch (n) {
            case 0:
                MediaControllerImplBase.k(this.t, (Player.Listener) obj);
                return;
            case 1:
                MediaControllerImplBase.E0(this.t, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.l1(this.t, (Player.Listener) obj);
                return;
        }
    }
}

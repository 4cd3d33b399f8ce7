/*
 * Dispatches a listener event by selector: invoke forwards the stored PlayerInfo and the cast
 * listener to exactly one of three static calls.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerInfoEvent4 implements ListenerSet.Event {

    public final int n;

    /**
     * Set once in the constructor and handed unchanged to whichever handler runs; invoke never
     * replaces it.
     */
    public final PlayerInfo t;

    public PlayerInfoEvent4(PlayerInfo playerInfo, int i) {
        this.n = i;
        this.t = playerInfo;
    }

    @Override
    public final void invoke(Object obj) {
        // Only 0 and 1 have their own branches; every other selector value goes to the default
        // call.
        switch (n) {
            case 0:
                MediaControllerImplBase.r(this.t, (Player.Listener) obj);
                return;
            case 1:
                MediaControllerImplBase.G(this.t, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.C0(this.t, (Player.Listener) obj);
                return;
        }
    }
}

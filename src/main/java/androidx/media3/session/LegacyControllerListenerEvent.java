/*
 * Replays a stored legacy ControllerInfo to each Player.Listener it is invoked with, choosing one
 * of two static helpers by eventType.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class LegacyControllerListenerEvent implements ListenerSet.Event {
    public final int eventType;
    public final MediaControllerImplLegacy.ControllerInfo controllerInfo;

    public LegacyControllerListenerEvent(MediaControllerImplLegacy.ControllerInfo controllerInfo, int i) {
        this.eventType = i;
        this.controllerInfo = controllerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // 0 selects w and every other value selects a, so a new event kind needs its own case here
        // rather than falling into the default.
        switch (this.eventType) {
            case 0:
                MediaControllerImplLegacy.w(this.controllerInfo, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.a(this.controllerInfo, (Player.Listener) obj);
                return;
        }
    }
}

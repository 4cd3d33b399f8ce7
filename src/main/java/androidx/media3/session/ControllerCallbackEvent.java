/*
 * Stores three untyped values that are read differently by each interface: as a compat callback, a
 * command string and extras when used as a Consumer, or as two ControllerInfo values and an
 * Integer when used as a listener event.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class ControllerCallbackEvent implements ListenerSet.Event, Consumer {
    public final Object callback;
    public final Object key;
    public final Object extras;

    public ControllerCallbackEvent(Object obj, Object obj2, Object obj3) {
        this.callback = obj;
        this.key = obj2;
        this.extras = obj3;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaControllerImplLegacy.ControllerCompatCallback.c((MediaControllerImplLegacy.ControllerCompatCallback) this.callback, (String) this.key, (Bundle) this.extras, (MediaController.Listener) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Objects built for the Consumer role fail these casts with ClassCastException, so an
        // instance is meant for exactly one of the two uses.
        MediaControllerImplLegacy.s((MediaControllerImplLegacy.ControllerInfo) this.callback, (MediaControllerImplLegacy.ControllerInfo) this.key, (Integer) this.extras, (Player.Listener) listener);
    }
}

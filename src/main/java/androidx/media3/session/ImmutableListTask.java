/*
 * One value and an index are reused by three interfaces, each casting value differently: a
 * ControllerInfo for the consumer, a controller for the listener event, and a List for the
 * controller task.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

public final class ImmutableListTask implements ListenerSet.Event, MediaControllerStub.ControllerTask, Consumer {
    public final Object value;
    public final int index;

    /**
     * An ImmutableList stored here can only satisfy the List cast in the controller task run;
     * accept and invoke would throw on it.
     */
    public ImmutableListTask(int i, ImmutableList immutableList) {
        this.index = i;
        this.value = immutableList;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSessionStub.G((MediaSession.ControllerInfo) this.value, this.index, (SettableFuture) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplBase.i((MediaControllerImplBase) this.value, this.index, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.i(this.index, (List) this.value, mediaControllerImplBase);
    }

    /**
     * This constructor serves the consumer and listener paths, whose casts need a ControllerInfo
     * or a controller.
     */
    public ImmutableListTask(Object obj, int i) {
        this.value = obj;
        this.index = i;
    }
}

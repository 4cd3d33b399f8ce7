/*
 * Holds an index and a flag for use either as a player consumer or as a remote controller task,
 * each forwarding both values to a static helper.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class BooleanIntControllerTask implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int index;
    public final boolean until;

    public BooleanIntControllerTask(int i, boolean z) {
        this.index = i;
        this.until = z;
    }

    /**
     * Sets the same fields as the other constructor with the parameters swapped, so both store
     * identical values.
     */
    public BooleanIntControllerTask(boolean z, int i) {
        this.index = i;
        this.until = z;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSessionStub.n(this.until, this.index, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.u(this.index, this.until, controllerCb, i);
    }
}

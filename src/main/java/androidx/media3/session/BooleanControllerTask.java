/*
 * Captures a flag and an index at construction and replays them, together with the callback and
 * integer given to run, through a static PlayerListener helper.
 */
package androidx.media3.session;

public final class BooleanControllerTask implements MediaSessionImpl.RemoteControllerTask {
    public final boolean flag;
    public final int index;

    public BooleanControllerTask(boolean z, int i) {
        this.flag = z;
        this.index = i;
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.q(this.index, this.flag, controllerCb, i);
    }
}

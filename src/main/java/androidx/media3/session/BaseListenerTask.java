/*
 * Binds a controller and an integer so the same object can serve either as a listener event or as
 * a remote session task; both paths forward to static helpers on the controller class.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class BaseListenerTask implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask {
    public final int eventType;
    public final int index;
    public final MediaControllerImplBase base;

    public BaseListenerTask(MediaControllerImplBase mediaControllerImplBase, int i, int i2) {
        this.eventType = i2;
        this.base = mediaControllerImplBase;
        this.index = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // 0 routes the listener to f1, and any other value routes it to J.
        switch (this.eventType) {
            case 0:
                MediaControllerImplBase.f1(this.base, this.index, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.J(this.base, this.index, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // eventType is ignored here; the remote path always uses U0 with the stored index.
        MediaControllerImplBase.U0(this.base, this.index, iMediaSession, i);
    }
}

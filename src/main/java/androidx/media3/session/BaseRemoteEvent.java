/*
 * Pairs a controller with an integer and an event selector so it can be queued as a remote session
 * task or fired as a listener event, forwarding to static helpers on the controller class.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class BaseRemoteEvent implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final int eventType;
    public final int index;
    public final MediaControllerImplBase base;

    public BaseRemoteEvent(MediaControllerImplBase mediaControllerImplBase, int i, int i2) {
        this.eventType = i2;
        this.base = mediaControllerImplBase;
        this.index = i;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // Only 0 and 2 have their own branches; 1 or any other value falls through to a0, so an
        // unknown selector still makes a call rather than failing.
        switch (this.eventType) {
            case 0:
                MediaControllerImplBase.x0(this.base, this.index, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.N(this.base, this.index, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.a0(this.base, this.index, iMediaSession, i);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplBase.A0(this.base, this.index, (Player.Listener) obj);
    }
}

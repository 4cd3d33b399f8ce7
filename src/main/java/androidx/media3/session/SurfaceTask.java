/*
 * One untyped value is shared by six interfaces, each casting it to a different type and
 * forwarding it to a static helper, so an instance is usable only through the interface that
 * matches what it was built with.
 */
package androidx.media3.session;

import android.view.Surface;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class SurfaceTask implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, Consumer {
    /**
     * May be a Surface, a legacy ControllerInfo, a controller, a session, a legacy stub or a
     * SessionPositionInfo; every other interface's cast throws ClassCastException.
     */
    public final Object value;

    public SurfaceTask(Object obj) {
        this.value = obj;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSessionStub.l((Surface) this.value, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplLegacy.g((MediaControllerImplLegacy.ControllerInfo) this.value, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.i1((MediaControllerImplBase) this.value, iMediaSession, i);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // The session comes from value, not from the callback, which is passed through with the
        // integer.
        MediaSessionImpl.h((MediaSessionImpl) this.value, controllerCb, i);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.r((MediaSessionLegacyStub) this.value, controllerInfo);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        // Only this path reads value as a SessionPositionInfo, passing it along with the
        // controller that runs the task.
        MediaControllerStub.d((SessionPositionInfo) this.value, mediaControllerImplBase);
    }
}

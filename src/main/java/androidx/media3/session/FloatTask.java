/*
 * Carries one float to either a player consumer or a remote controller callback, forwarding it
 * unchanged to the matching static helper together with the supplied arguments.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class FloatTask implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final float volume;

    public FloatTask(float f) {
        this.volume = f;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        MediaSessionStub.q0(this.volume, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.a(this.volume, controllerCb, i);
    }
}

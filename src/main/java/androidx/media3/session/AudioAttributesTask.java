/*
 * Wraps one untyped value so it can be handed to three different session task interfaces, each of
 * which casts the value to the type its helper expects and forwards it with the call's arguments.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;

import java.util.List;

public final class AudioAttributesTask implements MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
    /**
     * Holds a List, an AudioAttributes or a MediaSessionLegacyStub, depending on which run method
     * will be invoked; only that method's cast succeeds.
     */
    public final Object value;

    public AudioAttributesTask(Object obj) {
        this.value = obj;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.E((List) this.value, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.i((AudioAttributes) this.value, controllerCb, i);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.d((MediaSessionLegacyStub) this.value, controllerInfo);
    }
}

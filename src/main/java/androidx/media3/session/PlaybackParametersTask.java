/*
 * Carries a PlaybackParameters value to either a player consumer or a remote controller callback,
 * forwarding it unchanged with the supplied arguments to a static helper in each case; no other
 * state is kept.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Consumer;

public final class PlaybackParametersTask implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final PlaybackParameters parameters;

    public PlaybackParametersTask(PlaybackParameters playbackParameters) {
        this.parameters = playbackParameters;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSessionStub.q(this.parameters, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.m(this.parameters, controllerCb, i);
    }
}

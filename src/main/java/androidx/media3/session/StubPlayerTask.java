/*
 * Binds a session stub and an index so the pair can serve as either a per-controller player task
 * or a media-item player task.
 */
package androidx.media3.session;

import java.util.List;

public final class StubPlayerTask implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask {
    public final MediaSessionStub stub;
    public final int index;

    public StubPlayerTask(MediaSessionStub mediaSessionStub, int i) {
        this.stub = mediaSessionStub;
        this.index = i;
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        // The list-taking variant adds the media item list after the controller; both variants
        // forward the same stub and index, each to a different static helper.
        MediaSessionStub.v0(this.stub, this.index, playerWrapper, controllerInfo, list);
    }

    @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        MediaSessionStub.i0(this.stub, this.index, playerWrapper, controllerInfo);
    }
}

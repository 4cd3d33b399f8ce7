/*
 * Packages one of two session-stub calls as a Runnable; the constructor that built it fixes
 * taskType, and so how the untyped task and items fields are cast back in run.
 */
package androidx.media3.session;

import java.util.List;

public final class ControllerRunnable implements Runnable {
    public final int taskType;
    public final MediaSession.ControllerInfo controllerInfo;
    public final Object items;
    public final MediaSessionImpl session;
    public final Object task;

    public ControllerRunnable(MediaSessionStub mediaSessionStub, MediaSession.ControllerInfo controllerInfo, MediaSessionImpl mediaSessionImpl, IMediaController iMediaController) {
        // taskType 0: task holds the stub and items holds the IMediaController.
        this.taskType = 0;
        this.task = mediaSessionStub;
        this.controllerInfo = controllerInfo;
        this.session = mediaSessionImpl;
        this.items = iMediaController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                // The stub is passed first here, while the default branch passes the session
                // first; argument order differs between the two helpers.
                MediaSessionStub.k((MediaSessionStub) this.task, this.controllerInfo, this.session, (IMediaController) this.items);
                return;
            default:
                MediaSessionStub.u0(this.session, this.controllerInfo, (MediaSessionStub.MediaItemPlayerTask) this.task, (List) this.items);
                return;
        }
    }

    public ControllerRunnable(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, MediaSessionStub.MediaItemPlayerTask mediaItemPlayerTask, List list) {
        // taskType 1: task holds a MediaItemPlayerTask and items holds the media item list,
        // matching the casts in the default branch of run.
        this.taskType = 1;
        this.session = mediaSessionImpl;
        this.task = mediaItemPlayerTask;
        this.controllerInfo = controllerInfo;
        this.items = list;
    }
}

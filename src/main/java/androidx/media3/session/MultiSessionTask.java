/*
 * Bundles a taskType and two untyped values that each interface reads differently: the consumer
 * treats them as a legacy controller and its info, the stub task as a library query or a pair of
 * chained tasks, and the legacy task as a stub plus a description or a rating.
 */
package androidx.media3.session;

import android.support.v4.media.MediaDescriptionCompat;

import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;

public final class MultiSessionTask implements Consumer, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
    public final int taskType;
    public final Object first;
    public final Object second;

    public MultiSessionTask(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaControllerImplLegacy.n((MediaControllerImplLegacy) this.first, (MediaControllerImplLegacy.ControllerInfo) this.second, (MediaController.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // taskType 3 runs a library query with first as the string and second as LibraryParams;
        // any other value treats first as a SessionTask and second as a
        // MediaItemsWithStartPositionPlayerTask passed to N.
        switch (this.taskType) {
            case 3:
                return MediaSessionStub.r((String) this.first, (MediaLibraryService.LibraryParams) this.second, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.N((MediaSessionStub.SessionTask) this.first, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) this.second, mediaSessionImpl, controllerInfo, i);
        }
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // 1 pairs the stub with a MediaDescriptionCompat; every other value expects a Rating, so
        // taskType must match what was stored in second.
        switch (this.taskType) {
            case 1:
                MediaSessionLegacyStub.s((MediaSessionLegacyStub) this.first, (MediaDescriptionCompat) this.second, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.a((MediaSessionLegacyStub) this.first, (Rating) this.second, controllerInfo);
                return;
        }
    }
}

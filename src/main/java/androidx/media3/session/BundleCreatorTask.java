/*
 * Serves three unrelated roles under one type: a player consumer, a media items task that applies
 * items with a start position, and a Bundle creator whose output type depends on taskType.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.util.Consumer;

public final class BundleCreatorTask implements MediaSessionStub.MediaItemsWithStartPositionPlayerTask, Consumer, Bundleable.Creator {
    public final int taskType;

    public BundleCreatorTask(int i) {
        this.taskType = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSessionStub.H((PlayerWrapper) obj);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // taskType 2 rebuilds a LibraryResult and every other value yields a SessionResult;
        // taskType matters only here, because accept and run ignore it.
        switch (this.taskType) {
            case 2:
                return LibraryResult.c(bundle);
            default:
                return SessionResult.a(bundle);
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemsWithStartPositionPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
    }
}

// Stand-in for media3-session's MediaLibrarySessionImpl (not served; called through internal names).
package androidx.media3.session;

import com.google.common.util.concurrent.SettableFuture;

public class MediaLibrarySessionImpl extends MediaSessionImpl {
    public static void D(MediaLibrarySessionImpl session, Runnable runnable) {
        runnable.run();
    }

    public static void w(MediaLibrarySessionImpl session, SettableFuture future) {
        session.on("w", future);
    }

    public static void x(MediaLibrarySessionImpl session, Runnable runnable) {
        runnable.run();
    }

    public static void y(String parentId, int count, MediaLibraryService.LibraryParams params, MediaSession.ControllerCb cb, int seq) {
        cb.on("y", parentId, count, params, seq);
    }
}

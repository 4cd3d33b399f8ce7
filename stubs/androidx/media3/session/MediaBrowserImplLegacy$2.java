// Stand-in for media3-session's MediaBrowserImplLegacy$2 (not served; called through internal names, `$` included).
package androidx.media3.session;

import java.util.List;

public class MediaBrowserImplLegacy$2 {
    public static void a(MediaBrowserImplLegacy$2 callback, String parentId, List items, MediaBrowser.Listener listener) {
        listener.on("a", callback, parentId, items);
    }

    public static void b(MediaBrowserImplLegacy$2 callback, String parentId, MediaBrowser.Listener listener) {
        listener.on("b", callback, parentId);
    }
}

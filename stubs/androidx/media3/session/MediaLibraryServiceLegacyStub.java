// Stand-in for media3-session's MediaLibraryServiceLegacyStub (not served; called through internal names).
package androidx.media3.session;

import android.os.Bundle;
import androidx.media.MediaBrowserServiceCompat;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike media3, where this class is a MediaBrowserServiceCompat by way of
 * MediaSessionServiceLegacyStub, this stub extends nothing.
 */
public class MediaLibraryServiceLegacyStub {
    public final List<Object> calls = new ArrayList<>();

    public void on(String name, Object... values) {
        calls.add(name);
        calls.addAll(Arrays.asList(values));
    }

    public static class BrowserLegacyCb {
        public final List<Object> calls = new ArrayList<>();

        public void on(String name, Object... values) {
            calls.add(name);
            calls.addAll(Arrays.asList(values));
        }

        public static void a(BrowserLegacyCb cb, List items) {
            cb.on("a", items);
        }
    }

    public static void b(SettableFuture future, List items) {
        future.set(items);
    }

    public static void e(MediaLibraryServiceLegacyStub stub, MediaSession.ControllerInfo controller, MediaBrowserServiceCompat.Result result, String parentId) {
        stub.on("e", controller, result, parentId);
    }

    public static void h(SettableFuture future, ListenableFuture source) {
        future.setFuture(source);
    }

    public static void m(MediaLibraryServiceLegacyStub stub, MediaSession.ControllerInfo controller, Bundle extras, String query) {
        stub.on("m", controller, extras, query);
    }

    // Sends the finished future's value to the result.
    public static void p(SettableFuture future, MediaBrowserServiceCompat.Result result) {
        result.sendResult(Futures.getUnchecked(future));
    }
}

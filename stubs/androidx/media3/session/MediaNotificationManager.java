// Stand-in for media3-session's MediaNotificationManager (not served; called through internal names): records what tasks hand it.
package androidx.media3.session;

import android.os.Handler;
import android.os.Looper;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaNotificationManager {
    public final List<Object> calls = new ArrayList<>();

    public void on(String name, Object... values) {
        calls.add(name);
        calls.addAll(Arrays.asList(values));
    }

    public static class MediaControllerListener {
    }

    public static void a(MediaNotificationManager manager, SettableFuture future, MediaControllerListener listener, MediaSession session) {
        manager.on("a", future, listener, session);
    }

    public static void b(MediaNotificationManager manager, MediaSession session, ImmutableList actions, MediaNotification.Provider.Callback callback, boolean ongoing) {
        manager.on("b", session, actions, callback, ongoing);
    }

    public static void c(MediaNotificationManager manager, int id, MediaSession session, MediaNotification notification) {
        manager.on("c", id, session, notification);
    }

    // Runs at once on the handler's own thread, else posts.
    public static void d(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}

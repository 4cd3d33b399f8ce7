// Stand-in for media3-session's MediaBrowser (not served; called through internal names).
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public class MediaBrowser {
    public interface Listener extends MediaController.Listener {
    }

    public static final class Builder {
        // Completes the holder's future with the built browser.
        public static void a(MediaControllerHolder holder, MediaBrowser browser) {
            holder.set(browser);
        }
    }

    public static void b(Consumer consumer, Listener listener) {
        consumer.accept(listener);
    }
}

// Stand-in for media3-session's MediaControllerHolder (not served; called through internal names): a future of the built controller.
package androidx.media3.session;

import com.google.common.util.concurrent.AbstractFuture;

public class MediaControllerHolder extends AbstractFuture<Object> {
    @Override
    public boolean set(Object controller) {
        return super.set(controller);
    }

    public static void b(MediaControllerHolder holder, Runnable runnable) {
        runnable.run();
    }
}

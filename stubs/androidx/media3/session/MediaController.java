// Stand-in for media3-session's MediaController (not served; called through internal names).
package androidx.media3.session;

public class MediaController {
    public boolean released;

    // Gets every event a task hands it: the helper's name, then its values in order.
    public interface Listener {
        void on(String event, Object... values);
    }

    public interface MediaControllerImpl {
    }

    public void release() {
        released = true;
    }

    public static void a(Listener listener, MediaController controller) {
        listener.on("a", controller);
    }
}

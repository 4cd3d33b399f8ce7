// Stand-in for media3-session's MediaNotification (not served; called through internal names).
package androidx.media3.session;

public class MediaNotification {
    public interface Provider {
        interface Callback {
            void onNotificationChanged(MediaNotification notification);
        }
    }
}

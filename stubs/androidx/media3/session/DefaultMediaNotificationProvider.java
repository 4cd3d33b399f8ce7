// Stand-in for media3-session's DefaultMediaNotificationProvider (not served; called through internal names).
package androidx.media3.session;

public class DefaultMediaNotificationProvider {
    public interface NotificationIdProvider {
        int getNotificationId(MediaSession session);
    }

    // One notification per session: the session's own hash is its id.
    public static int a(MediaSession session) {
        return session.hashCode();
    }
}

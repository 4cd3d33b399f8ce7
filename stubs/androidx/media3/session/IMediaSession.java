// Stand-in for media3-session's IMediaSession binder (not served; called through internal names).
package androidx.media3.session;

// Gets every call a controller task sends: the helper's name, then its values in order (sequence number last).
public interface IMediaSession {
    void on(String event, Object... values);
}

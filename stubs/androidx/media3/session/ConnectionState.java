// Stand-in for media3-session's ConnectionState (not served; called through internal names); named only.
package androidx.media3.session;

public class ConnectionState {
}

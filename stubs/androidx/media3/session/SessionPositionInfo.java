// Stand-in for media3-session's SessionPositionInfo (not served; called through internal names); named only.
package androidx.media3.session;

public class SessionPositionInfo {
}

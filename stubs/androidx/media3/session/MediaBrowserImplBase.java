// Stand-in for media3-session's MediaBrowserImplBase (not served; called through internal names).
package androidx.media3.session;

public class MediaBrowserImplBase extends MediaControllerImplBase {
}

// Stand-in for media3-session's IMediaController binder (not served; called through internal names); named only.
package androidx.media3.session;

public interface IMediaController {
}

// Stand-in for media3's PlaybackParameters (not served: media3-common here must still ship Bundleable); named only.
package androidx.media3.common;

public class PlaybackParameters {
}

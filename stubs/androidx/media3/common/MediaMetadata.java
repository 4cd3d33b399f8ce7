// Stand-in for media3's MediaMetadata (not served: media3-common here must still ship Bundleable); named only.
package androidx.media3.common;

public class MediaMetadata {
}

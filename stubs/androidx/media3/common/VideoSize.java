// Stand-in for media3's VideoSize (not served: media3-common here must still ship Bundleable); named only.
package androidx.media3.common;

public class VideoSize {
}

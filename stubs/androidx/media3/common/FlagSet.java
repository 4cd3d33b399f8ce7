// Stand-in for media3's FlagSet (not served: media3-common here must still ship Bundleable); named only.
package androidx.media3.common;

public class FlagSet {
}

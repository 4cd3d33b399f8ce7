// Stand-in for media3's util Log (not served: media3-common here must still ship Bundleable): writes to android.util.Log.
package androidx.media3.common.util;

public final class Log {
    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}

/*
 * Writes one debug log line under tag, with prefix and message joined directly.
 */
package android.support.v4.media;

import android.util.Log;

public final class DebugLogHelper {
    public static void logConcat(String prefix, String message, String tag) {
        Log.d(tag, prefix + message);
    }
}

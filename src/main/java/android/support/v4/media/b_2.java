package android.support.v4.media;

import android.util.Log;

public final class b_2 {
    public static void n(String prefix, String message, String tag) {
        Log.d(tag, prefix + message);
    }
}

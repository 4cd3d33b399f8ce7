// Stand-in for an obfuscated Mintegral SDK logger (not served): writes to android.util.Log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class y_2 {
    public static void a(String tag, String message) { Log.e(tag, message); }
}

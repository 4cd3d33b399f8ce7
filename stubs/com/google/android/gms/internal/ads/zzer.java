// Stand-in for an obfuscated Google Mobile Ads logger (not served): writes to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzer {
    public static void zzf(String tag, String message) { Log.w(tag, message); }
}

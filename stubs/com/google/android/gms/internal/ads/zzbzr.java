// Stand-in for an obfuscated Google Mobile Ads logger (not served): writes to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbzr {
    public static void zzh(String message, Throwable cause) { Log.e("Ads", message, cause); }
}

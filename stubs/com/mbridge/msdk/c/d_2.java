// Stand-in for an obfuscated Mintegral SDK settings store (not served): settings kept per app key in shared preferences.
package com.mbridge.msdk.c;

import android.content.Context;
import android.content.SharedPreferences;
import app.app.context.AppContext;

public class d_2 {
    private final SharedPreferences prefs = AppContext.getContext().getSharedPreferences("mbridge_setting", Context.MODE_PRIVATE);

    /** The stored setting of [appKey], or null. */
    public String b(String appKey) { return prefs.getString(appKey, null); }

    public void a(String appKey, String setting) { prefs.edit().putString(appKey, setting).apply(); }
}

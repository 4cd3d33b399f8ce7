// Stand-in for an obfuscated AnyThink/TopOn SDK settings store (not served): the SDK's shared preferences.
package com.anythink.core.d;

import android.content.Context;
import android.content.SharedPreferences;

public final class b_2 {
    private static b_2 instance;
    public final SharedPreferences prefs;

    private b_2(Context context) {
        prefs = context.getSharedPreferences("anythink_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) instance = new b_2(context);
        return instance;
    }
}

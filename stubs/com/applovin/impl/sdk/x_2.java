// Stand-in for an obfuscated AppLovin SDK logger (not served): writes to android.util.Log.
package com.applovin.impl.sdk;

import android.util.Log;

public class x_2 {
    public void b(String tag, String message) { Log.e(tag, message); }

    public void c(String tag, String message) { Log.i(tag, message); }
}

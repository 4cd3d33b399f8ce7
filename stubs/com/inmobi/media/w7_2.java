// Stand-in for an obfuscated InMobi SDK click target (not served): hands the click to its listener.
package com.inmobi.media;

import android.view.View;

public class w7_2 {
    private final View.OnClickListener listener;

    public w7_2(View.OnClickListener listener) { this.listener = listener; }

    public static void a(w7_2 target, View v) { target.listener.onClick(v); }
}

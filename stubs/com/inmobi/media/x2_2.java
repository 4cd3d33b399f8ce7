// Stand-in for an obfuscated InMobi SDK runner (not served).
package com.inmobi.media;

public final class x2_2 {
    public static void b(x1 task) { task.work.run(); }
}

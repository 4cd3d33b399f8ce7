// Stand-in for an obfuscated InMobi SDK queue (not served): u() runs the work posted so far.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public final class j3_2 {
    private static final List<Runnable> pending = new ArrayList<>();

    public static synchronized void post(Runnable work) { pending.add(work); }

    public static void u() {
        List<Runnable> work;
        synchronized (j3_2.class) {
            work = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : work) r.run();
    }
}

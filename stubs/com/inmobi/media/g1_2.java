// Stand-in for an obfuscated InMobi SDK task (not served): runs the work it was built with.
package com.inmobi.media;

public class g1_2 {
    private final Runnable work;

    public g1_2(Runnable work) { this.work = work; }

    public static void a(g1_2 task) { if (task != null) task.work.run(); }
}

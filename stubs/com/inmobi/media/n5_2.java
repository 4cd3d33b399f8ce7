// Stand-in for an obfuscated InMobi SDK task (not served): runs the work it was built with.
package com.inmobi.media;

public class n5_2 {
    private final Runnable work;

    public n5_2(Runnable work) { this.work = work; }

    public static void a(n5_2 task) { if (task != null) task.work.run(); }
}

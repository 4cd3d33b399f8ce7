// Stand-in for an obfuscated InMobi SDK task (not served): runs the work it was built with.
package com.inmobi.media;

public class l5_2 {
    private final Runnable work;

    public l5_2(Runnable work) { this.work = work; }

    public static void b(l5_2 task) { if (task != null) task.work.run(); }
}

// Stand-in for an obfuscated InMobi SDK task (not served): runs the work it was built with.
package com.inmobi.media;

public class qb_2 {
    private final Runnable work;

    public qb_2(Runnable work) { this.work = work; }

    public static void a(qb_2 task) { if (task != null) task.work.run(); }
}

// Stand-in for an obfuscated InMobi SDK task (not served): runs the work it was built with.
package com.inmobi.ads.controllers;

public class a_2 {
    private final Runnable work;

    public a_2(Runnable work) { this.work = work; }

    public static void d(a_2 task) { if (task != null) task.work.run(); }
}

// Stand-in for an obfuscated AppLovin SDK task (not served): runs the work it was built with.
package com.applovin.exoplayer2.m.a;

public final class i_2 {
    private final Runnable work;

    public i_2(Runnable work) { this.work = work; }

    public static void a(i_2 task) { task.work.run(); }
}

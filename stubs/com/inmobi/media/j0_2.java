// Stand-in for an obfuscated InMobi SDK task (not served): its runner c runs the work it was built with.
package com.inmobi.media;

public class j0_2 {
    public static final Runner c = new Runner();
    private final Runnable work;

    public j0_2(Runnable work) { this.work = work; }

    public static final class Runner {
        public void a(j0_2 task) { task.work.run(); }
    }
}

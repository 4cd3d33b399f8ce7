// Stand-in for an obfuscated InMobi SDK task (not served): the work x2_2.b runs.
package com.inmobi.media;

public class x1 {
    final Runnable work;

    public x1(Runnable work) { this.work = work; }
}

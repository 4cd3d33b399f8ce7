// Stand-in for an obfuscated Google measurement service (not served): its log, written to android.util.Log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzge {
    private final Logger log = new Logger();

    public Logger zzay() { return log; }

    public static final class Logger {
        private final Level info = new Level(Log.INFO);

        public Level zzk() { return info; }
    }

    public static final class Level {
        private final int priority;

        Level(int priority) { this.priority = priority; }

        public void zza(String message) { Log.println(priority, "FA", String.valueOf(message)); }
    }
}

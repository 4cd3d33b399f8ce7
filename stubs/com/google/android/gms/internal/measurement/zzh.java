// Stand-in for an obfuscated Google measurement argument check (not served).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    /** Throws unless [args] holds at least [count] arguments for function [name]. */
    public static void zzh(String name, int count, List<?> args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " requires at least " + count + " parameters found " + args.size());
        }
    }
}

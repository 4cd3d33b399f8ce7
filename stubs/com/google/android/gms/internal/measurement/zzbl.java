// Stand-in for an obfuscated Google measurement function name (not served).
package com.google.android.gms.internal.measurement;

public final class zzbl {
    private final String name;

    public zzbl(String name) { this.name = name; }

    public String getName() { return name; }
}

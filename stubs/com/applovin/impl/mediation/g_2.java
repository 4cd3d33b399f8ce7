// Stand-in for an obfuscated AppLovin mediation state (not served): a named state.
package com.applovin.impl.mediation;

public final class g_2 {
    private final String name;

    public g_2(String name) { this.name = name; }

    /** The state's text for a log line. */
    public static String b(g_2 state) { return "[" + state.name + "] "; }
}

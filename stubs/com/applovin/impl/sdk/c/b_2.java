// Stand-in for an obfuscated AppLovin SDK timed setting (not served): a key with a duration in ms.
package com.applovin.impl.sdk.c;

public final class b_2 {
    public final String key;
    public final long millis;

    private b_2(String key, long millis) {
        this.key = key;
        this.millis = millis;
    }

    public static b_2 a(String key, long millis) { return new b_2(key, millis); }
}

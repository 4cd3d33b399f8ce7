// Stand-in for an obfuscated Mintegral SDK controller (not served): gives the app key the SDK runs under.
package com.mbridge.msdk.foundation.controller;

import common.AppConfig;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 d() { return INSTANCE; }

    public String g() { return AppConfig.INSTANCE.getAppKey(); }
}

// Stand-in for an obfuscated AnyThink/TopOn SDK core holder (not served): gives the SDK's context.
package com.anythink.core.common.b;

import android.content.Context;
import app.app.context.AppContext;

public final class o_2 {
    private static final o_2 INSTANCE = new o_2();

    public static o_2 a() { return INSTANCE; }

    public Context f() { return AppContext.getContext(); }
}

// Stand-in for an obfuscated AnyThink/TopOn SDK resource helper (not served).
package com.anythink.core.common.o;

import android.content.Context;

public final class i_2 {
    /** The id of resource [name] of [type] in the app's package, 0 if there is none. */
    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

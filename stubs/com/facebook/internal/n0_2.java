// Stand-in for an obfuscated Facebook SDK class (not served): logging behaviour name and the
// data-processing restriction.
package com.facebook.internal;

import app.app.context.AppContext;

public final class n0_2 {
    public static final String a = "developer_errors";

    /** True when Limited Data Use is set in the SDK's data-processing options. */
    public static boolean y() {
        String options = AppContext.getContext()
                .getSharedPreferences("com.facebook.sdk.DataProcessingOptions", 0)
                .getString("data_processing_options", null);
        return options != null && options.contains("LDU");
    }
}

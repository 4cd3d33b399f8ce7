// Stand-in for an obfuscated Facebook SDK class (not served): reads the protocol version and error of a
// platform result intent.
package com.facebook.internal;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;

public final class i0_2 {
    static final String PROTOCOL_VERSION = "com.facebook.platform.protocol.PROTOCOL_VERSION";
    static final String RESULT_ERROR = "com.facebook.platform.protocol.RESULT_ERROR";

    /** The error data of a result: its RESULT_ERROR bundle, or for older versions the extras holding error_type. */
    public static Bundle i(Intent data) {
        if (n(m(data))) {
            return data.getBundleExtra(RESULT_ERROR);
        }
        Bundle extras = data.getExtras();
        return extras != null && extras.containsKey("error_type") ? extras : null;
    }

    public static FacebookException j(Bundle error) {
        if (error == null) {
            return null;
        }
        String description = error.getString("error_description");
        if ("UserCanceled".equalsIgnoreCase(error.getString("error_type"))) {
            return new FacebookOperationCanceledException(description);
        }
        return new FacebookException(description);
    }

    public static int m(Intent data) {
        return data.getIntExtra(PROTOCOL_VERSION, 0);
    }

    /** Versions from 20140701 on carry results and errors in bundles of their own. */
    public static boolean n(int version) {
        return version >= 20140701;
    }
}

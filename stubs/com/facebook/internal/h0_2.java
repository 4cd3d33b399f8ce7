// Stand-in for an obfuscated Facebook SDK class (not served): the pending-controller store's name.
package com.facebook.internal;

public final class h0_2 {
    public static final String a = "com.facebook.LikeActionController.CONTROLLER_STORE_KEY";
}

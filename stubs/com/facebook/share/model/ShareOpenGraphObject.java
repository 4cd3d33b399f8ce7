// Stand-in for the Facebook SDK's ShareOpenGraphObject (not served): its properties live in field n.
package com.facebook.share.model;

import android.os.Bundle;

public class ShareOpenGraphObject {
    public final Bundle n;

    public ShareOpenGraphObject(Bundle n) {
        this.n = n;
    }
}

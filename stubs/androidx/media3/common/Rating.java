// Stand-in for media3's Rating (not served: media3-common here must still ship Bundleable); a stateless Bundleable.
package androidx.media3.common;

import android.os.Bundle;

public class Rating implements Bundleable {
    @Override
    public Bundle toBundle() {
        return new Bundle();
    }
}

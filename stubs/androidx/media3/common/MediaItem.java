// Stand-in for media3's MediaItem (not served: media3-common here must still ship Bundleable); a stateless Bundleable.
package androidx.media3.common;

import android.os.Bundle;

public class MediaItem implements Bundleable {
    @Override
    public Bundle toBundle() {
        return new Bundle();
    }
}

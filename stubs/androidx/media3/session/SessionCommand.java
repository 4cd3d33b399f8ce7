// Stand-in for media3-session's SessionCommand (not served; called through internal names); a stateless Bundleable.
package androidx.media3.session;

import android.os.Bundle;
import androidx.media3.common.Bundleable;

public class SessionCommand implements Bundleable {
    @Override
    public Bundle toBundle() {
        return new Bundle();
    }
}

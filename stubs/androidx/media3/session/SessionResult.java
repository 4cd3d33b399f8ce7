// Stand-in for media3-session's SessionResult (not served; called through internal names): a result code that travels as a Bundle.
package androidx.media3.session;

import android.os.Bundle;
import androidx.media3.common.Bundleable;

public final class SessionResult implements Bundleable {
    public final int resultCode;

    SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public static SessionResult a(Bundle bundle) {
        return new SessionResult(bundle.getInt("resultCode"));
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("resultCode", resultCode);
        return bundle;
    }
}

// Stand-in for media3-session's LibraryResult (not served; called through internal names): a result code that travels as a Bundle.
package androidx.media3.session;

import android.os.Bundle;
import androidx.media3.common.Bundleable;

public final class LibraryResult implements Bundleable {
    public final int resultCode;

    LibraryResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public static LibraryResult ofError(int resultCode) {
        return new LibraryResult(resultCode);
    }

    public static LibraryResult c(Bundle bundle) {
        return new LibraryResult(bundle.getInt("resultCode"));
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("resultCode", resultCode);
        return bundle;
    }
}

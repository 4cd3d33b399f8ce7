// Stand-in for media3-session's SessionCommands (not served; called through internal names).
package androidx.media3.session;

import android.os.Bundle;
import androidx.media3.common.Bundleable;

/**
 * Keeps two flags, unlike media3's SessionCommands, which holds and bundles a set of individual
 * commands.
 */
public final class SessionCommands implements Bundleable {
    public final boolean allLibraryCommands;
    public final boolean allSessionCommands;

    SessionCommands(boolean allLibraryCommands, boolean allSessionCommands) {
        this.allLibraryCommands = allLibraryCommands;
        this.allSessionCommands = allSessionCommands;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("allLibraryCommands", allLibraryCommands);
        bundle.putBoolean("allSessionCommands", allSessionCommands);
        return bundle;
    }

    public static final class Builder {
        private boolean library;
        private boolean session;

        public Builder addAllLibraryCommands() {
            library = true;
            return this;
        }

        public Builder addAllSessionCommands() {
            session = true;
            return this;
        }

        public SessionCommands build() {
            return new SessionCommands(library, session);
        }
    }
}

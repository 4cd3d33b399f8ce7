// Stand-in for media3's Player (not served: media3-common here must still ship Bundleable); only the nested types the session tasks use.
package androidx.media3.common;

import android.os.Bundle;

public interface Player {

    // Gets every event a task hands it: the helper's name, then its values in order.
    interface Listener {
        void on(String event, Object... values);
    }

    final class Commands implements Bundleable {
        public final boolean all;

        Commands(boolean all) {
            this.all = all;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("all", all);
            return bundle;
        }

        public static final class Builder {
            private boolean all;

            public Builder addAllCommands() {
                all = true;
                return this;
            }

            public Commands build() {
                return new Commands(all);
            }
        }
    }

    class PositionInfo implements Bundleable {
        @Override
        public Bundle toBundle() {
            return new Bundle();
        }
    }
}

// Stand-in for media3-session's MediaSession (not served; called through internal names): only the nested types the tasks use.
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaSession {

    public static class ControllerInfo {
        public final List<Object> calls = new ArrayList<>();

        public void on(String name, Object... values) {
            calls.add(name);
            calls.addAll(Arrays.asList(values));
        }
    }

    // Gets every call a session task sends a controller: the helper's name, then its values (sequence number last).
    public interface ControllerCb {
        void on(String event, Object... values);
    }

    public static class MediaItemsWithStartPosition {
        public final List<MediaItem> mediaItems;
        public final int startIndex;
        public final long startPositionMs;

        public MediaItemsWithStartPosition(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
            this.mediaItems = mediaItems;
            this.startIndex = startIndex;
            this.startPositionMs = startPositionMs;
        }
    }

    public static final class ConnectionResult {
        public final SessionCommands availableSessionCommands;
        public final Player.Commands availablePlayerCommands;

        private ConnectionResult(SessionCommands sessionCommands, Player.Commands playerCommands) {
            availableSessionCommands = sessionCommands;
            availablePlayerCommands = playerCommands;
        }

        public static ConnectionResult accept(SessionCommands sessionCommands, Player.Commands playerCommands) {
            return new ConnectionResult(sessionCommands, playerCommands);
        }
    }
}

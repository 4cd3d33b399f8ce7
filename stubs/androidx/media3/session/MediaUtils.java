// Stand-in for media3-session's MediaUtils (not served; called through internal names).
package androidx.media3.session;

import java.util.ArrayList;

public final class MediaUtils {
    public static void setMediaItemsWithStartIndexAndPosition(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition items) {
        player.mediaItems = new ArrayList<>(items.mediaItems);
        player.mediaItemIndex = items.startIndex;
        player.positionMs = items.startPositionMs;
    }
}

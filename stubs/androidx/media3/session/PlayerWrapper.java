// Stand-in for media3-session's PlayerWrapper (not served; called through internal names): holds its media items and records what tasks hand it.
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerWrapper {
    public List<MediaItem> mediaItems = new ArrayList<>();
    public int mediaItemIndex;
    public long positionMs;
    public final List<Object> calls = new ArrayList<>();

    // Records a call handed to this object: its name, then its values.
    public void on(String name, Object... values) {
        calls.add(name);
        calls.addAll(Arrays.asList(values));
    }

    public void clearMediaItems() {
        mediaItems.clear();
    }
}

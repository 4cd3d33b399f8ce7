// Stand-in for media3-session's MediaSessionService (not served; called through internal names).
package androidx.media3.session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike media3, this class is neither abstract nor an Android Service.
 */
public class MediaSessionService {
    public final List<Object> calls = new ArrayList<>();

    public void on(String name, Object... values) {
        calls.add(name);
        calls.addAll(Arrays.asList(values));
    }

    public interface Listener {
    }

    public static void c(MediaSessionService service) {
        service.on("c");
    }
}

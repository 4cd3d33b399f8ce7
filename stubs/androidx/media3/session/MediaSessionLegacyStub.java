// Stand-in for media3-session's MediaSessionLegacyStub (not served; called through internal names): each helper records
// its name and values on the stub it is given.
package androidx.media3.session;

import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import androidx.media3.common.Rating;
import androidx.media3.common.Timeline;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike media3, where this class extends MediaSessionCompat.Callback, this stub extends nothing,
 * so a MediaSessionCompat cannot take it as its callback.
 */
public class MediaSessionLegacyStub {
    public final List<Object> calls = new ArrayList<>();

    public void on(String name, Object... values) {
        calls.add(name);
        calls.addAll(Arrays.asList(values));
    }

    public interface SessionTask {
        void run(MediaSession.ControllerInfo controller);
    }

    /**
     * In media3 this nested class implements MediaSession.ControllerCb; here it does not, so it
     * cannot be passed where a ControllerCb is expected.
     */
    public static class ControllerLegacyCbForBroadcast {
        public final List<Object> calls = new ArrayList<>();

        public void on(String name, Object... values) {
            calls.add(name);
            calls.addAll(Arrays.asList(values));
        }

        public static void a(ControllerLegacyCbForBroadcast cb, AtomicInteger counter, List items, List results, Timeline timeline) {
            cb.on("a", counter, items, results, timeline);
        }
    }

    public static void A(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller) {
        stub.on("A", controller);
    }

    public static void a(MediaSessionLegacyStub stub, Rating rating, MediaSession.ControllerInfo controller) {
        stub.on("a", rating, controller);
    }

    public static void d(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller) {
        stub.on("d", controller);
    }

    public static void e(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller, int i) {
        stub.on("e", controller, i);
    }

    public static void g(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller) {
        stub.on("g", controller);
    }

    public static void h(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller) {
        stub.on("h", controller);
    }

    public static void j(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller, int i) {
        stub.on("j", controller, i);
    }

    public static void k(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller) {
        stub.on("k", controller);
    }

    public static void m(MediaSessionLegacyStub stub, SessionCommand command, Bundle extras, MediaSession.ControllerInfo controller) {
        stub.on("m", command, extras, controller);
    }

    public static void p(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller) {
        stub.on("p", controller);
    }

    public static void q(SessionTask task, MediaSession.ControllerInfo controller) {
        task.run(controller);
    }

    public static void r(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller) {
        stub.on("r", controller);
    }

    public static void s(MediaSessionLegacyStub stub, MediaDescriptionCompat description, MediaSession.ControllerInfo controller) {
        stub.on("s", description, controller);
    }

    public static void t(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller) {
        stub.on("t", controller);
    }

    public static void u(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller) {
        stub.on("u", controller);
    }

    public static void v(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller, int i) {
        stub.on("v", controller, i);
    }

    public static void z(MediaSessionLegacyStub stub, MediaDescriptionCompat description, int i, MediaSession.ControllerInfo controller) {
        stub.on("z", description, i, controller);
    }
}

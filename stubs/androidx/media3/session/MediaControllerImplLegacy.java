// Stand-in for media3-session's MediaControllerImplLegacy (not served; called through internal names): each helper hands
// its name and values to the listener it is given, or records on the controller itself.
package androidx.media3.session;

import android.os.Bundle;
import androidx.media3.common.FlagSet;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every helper call lands in one flat calls list with no separator between calls, so c(x) adds
 * only "c" while u(x, ...) adds "u" and then its four values; this stub only records or forwards,
 * whereas media3's own class drives a controller for a legacy media session.
 */
public class MediaControllerImplLegacy implements MediaController.MediaControllerImpl {
    public final List<Object> calls = new ArrayList<>();

    public void on(String name, Object... values) {
        calls.add(name);
        calls.addAll(Arrays.asList(values));
    }

    public static class ControllerInfo {
    }

    public static class ControllerCompatCallback {
        public static void b(ControllerCompatCallback cb, Bundle extras, MediaController.Listener l) {
            l.on("b", cb, extras);
        }

        public static void c(ControllerCompatCallback cb, String command, Bundle extras, MediaController.Listener l) {
            l.on("c", cb, command, extras);
        }
    }

    public static void a(ControllerInfo info, Player.Listener l) {
        l.on("a", info);
    }

    public static void b(ControllerInfo info, Player.Listener l) {
        l.on("b", info);
    }

    public static void c(MediaControllerImplLegacy c) {
        c.on("c");
    }

    public static void d(MediaControllerImplLegacy c, ControllerInfo info, MediaController.Listener l) {
        l.on("d", c, info);
    }

    public static void e(ControllerInfo info, Player.Listener l) {
        l.on("e", info);
    }

    public static void f(ControllerInfo info, Player.Listener l) {
        l.on("f", info);
    }

    public static void g(ControllerInfo info, Player.Listener l) {
        l.on("g", info);
    }

    public static void h(ControllerInfo info, Player.Listener l) {
        l.on("h", info);
    }

    public static void k(ControllerInfo info, Player.Listener l) {
        l.on("k", info);
    }

    public static void m(ControllerInfo info, Player.Listener l) {
        l.on("m", info);
    }

    public static void n(MediaControllerImplLegacy c, ControllerInfo info, MediaController.Listener l) {
        l.on("n", c, info);
    }

    public static void o(ControllerInfo info, Player.Listener l) {
        l.on("o", info);
    }

    public static void p(MediaControllerImplLegacy c, Player.Listener l, FlagSet flags) {
        l.on("p", c, flags);
    }

    public static void q(ControllerInfo info, Integer i, Player.Listener l) {
        l.on("q", info, i);
    }

    public static void r(MediaControllerImplLegacy c, Player.Listener l) {
        l.on("r", c);
    }

    public static void s(ControllerInfo oldInfo, ControllerInfo newInfo, Integer i, Player.Listener l) {
        l.on("s", oldInfo, newInfo, i);
    }

    public static void t(PlaybackException error, Player.Listener l) {
        l.on("t", error);
    }

    public static void u(MediaControllerImplLegacy c, AtomicInteger counter, List items, List results, int i) {
        c.on("u", counter, items, results, i);
    }

    public static void v(ControllerInfo info, Player.Listener l) {
        l.on("v", info);
    }

    public static void w(ControllerInfo info, Player.Listener l) {
        l.on("w", info);
    }

    public static void x(MediaControllerImplLegacy c) {
        c.on("x");
    }
}

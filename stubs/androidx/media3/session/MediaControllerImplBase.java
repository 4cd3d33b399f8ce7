// Stand-in for media3-session's MediaControllerImplBase (not served; called through internal names): each helper hands
// its name and values to the listener or session it is given; controller tasks record on the controller itself.
package androidx.media3.session;

import android.app.PendingIntent;
import android.view.Surface;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaControllerImplBase implements MediaController.MediaControllerImpl {
    /**
     * Each on call appends the name and then its values to this one flat list, so on("a", x, 1)
     * then on("b") leaves [a, x, 1, b]; media3's MediaControllerImplBase keeps no such public
     * record.
     */
    public final List<Object> calls = new ArrayList<>();

    public void on(String name, Object... values) {
        calls.add(name);
        calls.addAll(Arrays.asList(values));
    }

    public interface RemoteSessionTask {
        void run(IMediaSession session, int seq);
    }

    public static class SurfaceCallback {
        public static void a(SurfaceCallback cb, IMediaSession s, int seq) {
            s.on("a", cb, seq);
        }

        public static void b(SurfaceCallback cb, IMediaSession s, int seq) {
            s.on("b", cb, seq);
        }

        public static void c(SurfaceCallback cb, IMediaSession s, int seq) {
            s.on("c", cb, seq);
        }
    }

    /**
     * Helpers given a session only pass their name, arguments and seq to its on method, and those
     * given a listener call its on; in media3, IMediaSession is a binder with a method per
     * command, while here nothing is bundled or sent.
     */
    public static void A(MediaControllerImplBase c, PlaybackParameters params, IMediaSession s, int seq) {
        s.on("A", c, params, seq);
    }

    public static void A0(MediaControllerImplBase c, int i, Player.Listener l) {
        l.on("A0", c, i);
    }

    public static void C0(PlayerInfo info, Player.Listener l) {
        l.on("C0", info);
    }

    public static void E(MediaControllerImplBase c, List items, IMediaSession s, int seq) {
        s.on("E", c, items, seq);
    }

    public static void E0(PlayerInfo info, Player.Listener l) {
        l.on("E0", info);
    }

    public static void F0(PlayerInfo info, Player.Listener l) {
        l.on("F0", info);
    }

    public static void G(PlayerInfo info, Player.Listener l) {
        l.on("G", info);
    }

    public static void H(PlayerInfo info, Player.Listener l) {
        l.on("H", info);
    }

    public static void J(MediaControllerImplBase c, int i, Player.Listener l) {
        l.on("J", c, i);
    }

    public static void K(MediaControllerImplBase c, int i, MediaItem item, IMediaSession s, int seq) {
        s.on("K", c, i, item, seq);
    }

    public static void M0(MediaControllerImplBase c, Rating rating, IMediaSession s, int seq) {
        s.on("M0", c, rating, seq);
    }

    public static void N(MediaControllerImplBase c, int i, IMediaSession s, int seq) {
        s.on("N", c, i, seq);
    }

    public static void O(PlayerInfo info, Player.Listener l) {
        l.on("O", info);
    }

    public static void S(MediaMetadata metadata, Player.Listener l) {
        l.on("S", metadata);
    }

    public static void U0(MediaControllerImplBase c, int i, IMediaSession s, int seq) {
        s.on("U0", c, i, seq);
    }

    public static void W0(PlayerInfo info, Player.Listener l) {
        l.on("W0", info);
    }

    public static void X(MediaControllerImplBase c, Player.Listener l) {
        l.on("X", c);
    }

    public static void Z(MediaControllerImplBase c, Surface surface, IMediaSession s, int seq) {
        s.on("Z", c, surface, seq);
    }

    public static void Z0(MediaControllerImplBase c, int i, int j, IMediaSession s, int seq) {
        s.on("Z0", c, i, j, seq);
    }

    public static void a0(MediaControllerImplBase c, int i, IMediaSession s, int seq) {
        s.on("a0", c, i, seq);
    }

    public static void c(PlayerInfo info, Player.Listener l) {
        l.on("c", info);
    }

    public static void c0(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.on("c0", c, seq);
    }

    public static void c1(MediaControllerImplBase c, PendingIntent intent, MediaController.Listener l) {
        l.on("c1", c, intent);
    }

    public static void d(PlayerInfo info, Player.Listener l) {
        l.on("d", info);
    }

    public static void d0(MediaControllerImplBase c, String mediaId, Rating rating, IMediaSession s, int seq) {
        s.on("d0", c, mediaId, rating, seq);
    }

    public static void e0(PlayerInfo info, Player.Listener l) {
        l.on("e0", info);
    }

    public static void f1(MediaControllerImplBase c, int i, Player.Listener l) {
        l.on("f1", c, i);
    }

    public static void g(PlaybackParameters params, Player.Listener l) {
        l.on("g", params);
    }

    public static void g1(MediaControllerImplBase c, List items, int i, MediaController.Listener l) {
        l.on("g1", c, items, i);
    }

    public static void h0(PlayerInfo info, int i, Player.Listener l) {
        l.on("h0", info, i);
    }

    public static void h1(PlayerInfo info, Player.Listener l) {
        l.on("h1", info);
    }

    public static void i(MediaControllerImplBase c, int i, Player.Listener l) {
        l.on("i", c, i);
    }

    public static void i0(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.on("i0", c, seq);
    }

    public static void i1(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.on("i1", c, seq);
    }

    public static void k(PlayerInfo info, Player.Listener l) {
        l.on("k", info);
    }

    public static void k1(MediaControllerImplBase c, List items, int i, int j, IMediaSession s, int seq) {
        s.on("k1", c, items, i, j, seq);
    }

    public static void l0(PlayerInfo info, Player.Listener l) {
        l.on("l0", info);
    }

    public static void l1(PlayerInfo info, Player.Listener l) {
        l.on("l1", info);
    }

    public static void m1(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.on("m1", c, seq);
    }

    public static void n0(MediaControllerImplBase c, MediaItem item, IMediaSession s, int seq) {
        s.on("n0", c, item, seq);
    }

    public static void o1(PlaybackParameters params, Player.Listener l) {
        l.on("o1", params);
    }

    public static void p(MediaControllerImplBase c, SessionCommands commands, MediaController.Listener l) {
        l.on("p", c, commands);
    }

    public static void p0(boolean flag, Player.Listener l) {
        l.on("p0", flag);
    }

    public static void q0(MediaControllerImplBase c, int i, Player.Listener l) {
        l.on("q0", c, i);
    }

    public static void r(PlayerInfo info, Player.Listener l) {
        l.on("r", info);
    }

    public static void r0(MediaControllerImplBase c, int i, List items, IMediaSession s, int seq) {
        s.on("r0", c, i, items, seq);
    }

    public static void s(TrackSelectionParameters params, Player.Listener l) {
        l.on("s", params);
    }

    public static void t0(MediaControllerImplBase c, int i, int j, IMediaSession s, int seq) {
        s.on("t0", c, i, j, seq);
    }

    public static void v(PlayerInfo info, Player.Listener l) {
        l.on("v", info);
    }

    public static void v0(PlayerInfo info, Player.Listener l) {
        l.on("v0", info);
    }

    public static void w(MediaControllerImplBase c, MediaItem item, IMediaSession s, int seq) {
        s.on("w", c, item, seq);
    }

    public static void w0(MediaControllerImplBase c, IMediaSession s, int seq) {
        s.on("w0", c, seq);
    }

    public static void x(int i, int j, Player.Listener l) {
        l.on("x", i, j);
    }

    public static void x0(MediaControllerImplBase c, int i, IMediaSession s, int seq) {
        s.on("x0", c, i, seq);
    }

    public static void y(PlayerInfo info, int i, Player.Listener l) {
        l.on("y", info, i);
    }

    public static void z0(MediaControllerImplBase c, Player.Listener l, FlagSet flags) {
        l.on("z0", c, flags);
    }
}

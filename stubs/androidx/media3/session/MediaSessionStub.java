// Stand-in for media3-session's MediaSessionStub (not served; called through internal names): player helpers hand their
// name and values to the player, session helpers record on the session and answer with a result, task helpers run the task.
package androidx.media3.session;

import android.os.Bundle;
import android.view.Surface;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike media3, where this class extends the generated IMediaSession.Stub binder, this stub
 * extends nothing, so it cannot receive binder calls from a controller.
 */
public class MediaSessionStub {
    /**
     * The calls list and the on recorder exist only in this stub; media3's class has neither.
     */
    public final List<Object> calls = new ArrayList<>();

    public void on(String name, Object... values) {
        calls.add(name);
        calls.addAll(Arrays.asList(values));
    }

    public interface SessionTask {
        Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq);
    }

    public interface MediaItemsWithStartPositionPlayerTask {
        void run(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition items);
    }

    public interface MediaItemPlayerTask {
        void run(PlayerWrapper player, MediaSession.ControllerInfo controller, List items);
    }

    public interface ControllerPlayerTask {
        void run(PlayerWrapper player, MediaSession.ControllerInfo controller);
    }

    // A session call is recorded on the session, which answers that it was done (result code 0).
    private static Object done(MediaSessionImpl session, String name, Object... values) {
        session.on(name, values);
        return new SessionResult(0);
    }

    private static Object doneLibrary(MediaLibrarySessionImpl session, String name, Object... values) {
        session.on(name, values);
        return new LibraryResult(0);
    }

    public static void B(Consumer consumer, PlayerWrapper player, MediaSession.ControllerInfo controller) {
        consumer.accept(player);
    }

    public static void C(MediaSessionStub stub, int i, PlayerWrapper player, MediaSession.ControllerInfo controller, List items) {
        player.on("C", stub, i, controller, items);
    }

    public static void G(MediaSession.ControllerInfo controller, int seq, SettableFuture future) {
        controller.on("G", seq, future);
    }

    public static void H(PlayerWrapper player) {
        player.on("H");
    }

    public static void P(int i, int j, PlayerWrapper player) {
        player.on("P", i, j);
    }

    public static void R(MediaSession.ControllerInfo controller, int seq, ListenableFuture future) {
        controller.on("R", seq, future);
    }

    public static void U(int i, PlayerWrapper player) {
        player.on("U", i);
    }

    public static void c(MediaMetadata metadata, PlayerWrapper player) {
        player.on("c", metadata);
    }

    public static void g(PlayerWrapper player) {
        player.on("g");
    }

    public static void i0(MediaSessionStub stub, int i, PlayerWrapper player, MediaSession.ControllerInfo controller) {
        player.on("i0", stub, i, controller);
    }

    public static void j0(MediaSessionStub stub, IMediaController caller) {
        stub.on("j0", caller);
    }

    public static void k(MediaSessionStub stub, MediaSession.ControllerInfo controller, MediaSessionImpl session, IMediaController caller) {
        stub.on("k", controller, session, caller);
    }

    public static void l(Surface surface, PlayerWrapper player) {
        player.on("l", surface);
    }

    public static void n(boolean flag, int i, PlayerWrapper player) {
        player.on("n", flag, i);
    }

    public static void p0(boolean flag, PlayerWrapper player) {
        player.on("p0", flag);
    }

    public static void q(PlaybackParameters params, PlayerWrapper player) {
        player.on("q", params);
    }

    public static void q0(float volume, PlayerWrapper player) {
        player.on("q0", volume);
    }

    public static void t0(MediaSessionStub stub, int i, PlayerWrapper player, MediaSession.ControllerInfo controller, List items) {
        player.on("t0", stub, i, controller, items);
    }

    public static void v(int i, PlayerWrapper player) {
        player.on("v", i);
    }

    public static void v0(MediaSessionStub stub, int i, PlayerWrapper player, MediaSession.ControllerInfo controller, List items) {
        player.on("v0", stub, i, controller, items);
    }

    public static void w0(MediaSessionStub stub, TrackSelectionParameters params, PlayerWrapper player) {
        player.on("w0", stub, params);
    }

    public static void x(MediaSessionStub stub, MediaSession.ControllerInfo controller) {
        stub.on("x", controller);
    }

    public static Object E(List items, MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return done(session, "E", items, controller, seq);
    }

    public static Object J(Rating rating, MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return done(session, "J", rating, controller, seq);
    }

    public static Object Y(String mediaId, Rating rating, MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return done(session, "Y", mediaId, rating, controller, seq);
    }

    public static Object Z(SessionCommand command, Bundle extras, MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return done(session, "Z", command, extras, controller, seq);
    }

    public static Object d(MediaItem item, MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return done(session, "d", item, controller, seq);
    }

    public static Object o0(List items, MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return done(session, "o0", items, controller, seq);
    }

    public static Object y(MediaItem item, MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return done(session, "y", item, controller, seq);
    }

    public static Object F(String mediaId, MediaLibrarySessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return doneLibrary(session, "F", mediaId, controller, seq);
    }

    public static Object c0(MediaLibraryService.LibraryParams params, MediaLibrarySessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return doneLibrary(session, "c0", params, controller, seq);
    }

    public static Object g0(String query, int page, int pageSize, MediaLibraryService.LibraryParams params, MediaLibrarySessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return doneLibrary(session, "g0", query, page, pageSize, params, controller, seq);
    }

    public static Object h(String parentId, MediaLibrarySessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return doneLibrary(session, "h", parentId, controller, seq);
    }

    public static Object r(String id, MediaLibraryService.LibraryParams params, MediaLibrarySessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return doneLibrary(session, "r", id, params, controller, seq);
    }

    public static Object t(String parentId, int page, int pageSize, MediaLibraryService.LibraryParams params, MediaLibrarySessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return doneLibrary(session, "t", parentId, page, pageSize, params, controller, seq);
    }

    public static Object L(SessionTask task, MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return task.run(session, controller, seq);
    }

    public static Object S(SessionTask task, MediaLibrarySessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        return task.run(session, controller, seq);
    }

    // The task's items go to the session's player.
    public static Object N(SessionTask task, MediaItemsWithStartPositionPlayerTask playerTask, MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        playerTask.run(session.player, (MediaSession.MediaItemsWithStartPosition) task.run(session, controller, seq));
        return new SessionResult(0);
    }

    public static Object V(List items, int startIndex, long startPositionMs, MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        session.on("V", items, startIndex, startPositionMs, controller, seq);
        return new MediaSession.MediaItemsWithStartPosition(items, startIndex, startPositionMs);
    }

    public static Object W(ControllerPlayerTask task, MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        task.run(session.player, controller);
        return new SessionResult(0);
    }

    public static ListenableFuture m0(MediaSessionImpl session, MediaSession.ControllerInfo controller, MediaItemPlayerTask task, List items) {
        task.run(session.player, controller, items);
        return Futures.immediateFuture(new SessionResult(0));
    }

    public static void u0(MediaSessionImpl session, MediaSession.ControllerInfo controller, MediaItemPlayerTask task, List items) {
        task.run(session.player, controller, items);
    }
}

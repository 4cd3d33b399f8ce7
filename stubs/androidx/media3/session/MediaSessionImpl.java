// Stand-in for media3-session's MediaSessionImpl (not served; called through internal names): owns a player; each helper
// hands its name and values to the controller callback it is given, or records on the session itself.
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import com.google.common.util.concurrent.m_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaSessionImpl {
    /**
     * Each session in this stub owns one PlayerWrapper, made here with no player passed in, and
     * the final field means it is never replaced; media3's MediaSessionImpl instead wraps the
     * player given when the session is built and can swap it through setPlayer.
     */
    public final PlayerWrapper player = new PlayerWrapper();
    public final List<Object> calls = new ArrayList<>();

    public void on(String name, Object... values) {
        calls.add(name);
        calls.addAll(Arrays.asList(values));
    }

    public interface RemoteControllerTask {
        void run(MediaSession.ControllerCb cb, int seq);
    }

    public static class PlayerListener {
        public static void a(float volume, MediaSession.ControllerCb cb, int seq) {
            cb.on("a", volume, seq);
        }

        public static void c(VideoSize size, MediaSession.ControllerCb cb, int seq) {
            cb.on("c", size, seq);
        }

        public static void d(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason, MediaSession.ControllerCb cb, int seq) {
            cb.on("d", oldPosition, newPosition, reason, seq);
        }

        public static void e(Timeline timeline, int reason, MediaSession.ControllerCb cb, int seq) {
            cb.on("e", timeline, reason, seq);
        }

        public static void h(MediaMetadata metadata, MediaSession.ControllerCb cb, int seq) {
            cb.on("h", metadata, seq);
        }

        public static void i(AudioAttributes attributes, MediaSession.ControllerCb cb, int seq) {
            cb.on("i", attributes, seq);
        }

        public static void j(long value, MediaSession.ControllerCb cb, int seq) {
            cb.on("j", value, seq);
        }

        public static void k(boolean flag, MediaSession.ControllerCb cb, int seq) {
            cb.on("k", flag, seq);
        }

        public static void l(long value, MediaSession.ControllerCb cb, int seq) {
            cb.on("l", value, seq);
        }

        public static void m(PlaybackParameters params, MediaSession.ControllerCb cb, int seq) {
            cb.on("m", params, seq);
        }

        public static void p(MediaMetadata metadata, MediaSession.ControllerCb cb, int seq) {
            cb.on("p", metadata, seq);
        }

        public static void q(int i, boolean flag, MediaSession.ControllerCb cb, int seq) {
            cb.on("q", i, flag, seq);
        }

        public static void s(TrackSelectionParameters params, MediaSession.ControllerCb cb, int seq) {
            cb.on("s", params, seq);
        }

        public static void u(int i, boolean flag, MediaSession.ControllerCb cb, int seq) {
            cb.on("u", i, flag, seq);
        }

        public static void v(DeviceInfo info, MediaSession.ControllerCb cb, int seq) {
            cb.on("v", info, seq);
        }
    }

    public static void a(PlayerWrapper oldPlayer, PlayerWrapper newPlayer, MediaSession.ControllerCb cb, int seq) {
        cb.on("a", oldPlayer, newPlayer, seq);
    }

    public static void b(SessionCommands commands, Player.Commands playerCommands, MediaSession.ControllerCb cb, int seq) {
        cb.on("b", commands, playerCommands, seq);
    }

    public static void f(MediaSessionImpl session, m_2 value) {
        session.on("f", value);
    }

    public static void g(List items, MediaSession.ControllerCb cb, int seq) {
        cb.on("g", items, seq);
    }

    public static void h(MediaSessionImpl session, MediaSession.ControllerCb cb, int seq) {
        cb.on("h", session, seq);
    }

    public static void i(MediaSessionImpl session) {
        session.on("i");
    }

    public static void j(PendingIntent intent, MediaSession.ControllerCb cb, int seq) {
        cb.on("j", intent, seq);
    }

    public static void k(SessionCommand command, Bundle extras, MediaSession.ControllerCb cb, int seq) {
        cb.on("k", command, extras, seq);
    }

    public static void p(List items, MediaSession.ControllerCb cb, int seq) {
        cb.on("p", items, seq);
    }

    public static void r(Bundle extras, MediaSession.ControllerCb cb, int seq) {
        cb.on("r", extras, seq);
    }

    public static void s(MediaSessionImpl session) {
        session.on("s");
    }
}

// Stand-in for media3-session's MediaControllerStub (not served; called through internal names): each helper records
// its name and values on the controller it is given.
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.media3.common.Player;
import java.util.List;

/**
 * Each helper takes the controller last and hands it the helper's name first; media3's own class
 * instead receives binder calls from a session.
 */
public class MediaControllerStub {
    public interface ControllerTask {
        void run(MediaControllerImplBase controller);
    }

    public static void c(Bundle extras, MediaControllerImplBase c) {
        c.on("c", extras);
    }

    public static void d(SessionPositionInfo info, MediaControllerImplBase c) {
        c.on("d", info);
    }

    public static void f(SessionCommands commands, Player.Commands playerCommands, MediaControllerImplBase c) {
        c.on("f", commands, playerCommands);
    }

    public static void g(String query, int i, Bundle extras, MediaBrowserImplBase c) {
        c.on("g", query, i, extras);
    }

    public static void i(int seq, List items, MediaControllerImplBase c) {
        c.on("i", seq, items);
    }

    public static void j(String parentId, int i, Bundle extras, MediaBrowserImplBase c) {
        c.on("j", parentId, i, extras);
    }

    public static void n(int i, PendingIntent intent, MediaControllerImplBase c) {
        c.on("n", i, intent);
    }

    public static void o(ConnectionState state, MediaControllerImplBase c) {
        c.on("o", state);
    }
}

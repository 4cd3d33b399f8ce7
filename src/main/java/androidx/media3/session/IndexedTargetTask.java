/*
 * Pairs an int with an untyped target and serves three callback interfaces. Each method reads t as
 * a different type, so an instance is built for one of them, and the other methods' casts throw
 * ClassCastException.
 */
package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class IndexedTargetTask
    implements ListenerSet.Event,
        MediaControllerStub.ControllerTask,
        MediaSessionStub.MediaItemPlayerTask {
  public final int n;
  public final Object t;

  /**
   * Target-first form, used for the controller event or the session-stub task. Here t holds a
   * controller base or a session stub.
   */
  public IndexedTargetTask(Object target, int i) {
    this.t = target;
    this.n = i;
  }

  /**
   * Int-first form that stores a PendingIntent. Only run(MediaControllerImplBase) casts t to
   * PendingIntent.
   */
  public IndexedTargetTask(int i, PendingIntent pendingIntent) {
    this.n = i;
    this.t = pendingIntent;
  }

  @Override
  public final void invoke(Object obj) {
    MediaControllerImplBase.q0((MediaControllerImplBase) this.t, this.n, (Player.Listener) obj);
  }

  @Override
  public final void run(MediaControllerImplBase mediaControllerImplBase) {
    MediaControllerStub.n(
        this.n, (PendingIntent) this.t, mediaControllerImplBase);
  }

  @Override
  public final void run(
      PlayerWrapper playerWrapper,
      MediaSession.ControllerInfo controllerInfo,
      List list) {
    MediaSessionStub.C(
        (MediaSessionStub) this.t,
        this.n,
        playerWrapper,
        controllerInfo,
        list);
  }
}

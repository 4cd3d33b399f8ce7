/*
 * Carries one boolean into three different callbacks: a Consumer of a player wrapper, a player
 * listener event and a controller task. Each method passes the same flag first, and there is no
 * kind to choose between paths.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class BooleanTask
    implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
  public final boolean flag;

  public BooleanTask(boolean flag) {
    this.flag = flag;
  }

  @Override
  public void accept(Object obj) {
    MediaSessionStub.p0(
        this.flag, (PlayerWrapper) obj);
  }

  @Override
  public void invoke(Object obj) {
    MediaControllerImplBase.p0(
        this.flag, (Player.Listener) obj);
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int i) {
    MediaSessionImpl.PlayerListener.k(
        this.flag, controllerCb, i);
  }
}

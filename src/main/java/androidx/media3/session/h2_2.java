package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * One boolean serves three roles, and each method passes it on unchanged, so a single instance
 * fits every interface.
 */
public final class h2_2
    implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
  public final boolean n;

  public h2_2(boolean value) {
    this.n = value;
  }

  @Override
  public void accept(Object obj) {
    MediaSessionStub.p0(
        this.n, (PlayerWrapper) obj);
  }

  @Override
  public void invoke(Object obj) {
    MediaControllerImplBase.p0(
        this.n, (Player.Listener) obj);
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int i) {
    MediaSessionImpl.PlayerListener.k(
        this.n, controllerCb, i);
  }
}

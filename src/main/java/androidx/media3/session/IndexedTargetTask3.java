/*
 * Holds a target and an int for three callbacks, each reading t as a different type. The listener
 * event reads a PlayerInfo, the controller task a Timeline, and the session task a legacy session
 * stub.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;

public final class IndexedTargetTask3
    implements ListenerSet.Event,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionLegacyStub.SessionTask {
  public final Object t;
  public final int n;

  public IndexedTargetTask3(Object obj, int i) {
    this.t = obj;
    this.n = i;
  }

  @Override
  public final void invoke(Object obj) {
    MediaControllerImplBase.y(
        (PlayerInfo) this.t, this.n, (Player.Listener) obj);
  }

  /**
   * Nothing here checks which type t holds, so a wrong pairing shows up as a ClassCastException at
   * the cast.
   */
  @Override
  public final void run(MediaSession.ControllerCb controllerCb, int i) {
    MediaSessionImpl.PlayerListener.e(
        (Timeline) this.t, this.n, controllerCb, i);
  }

  @Override
  public final void run(MediaSession.ControllerInfo controllerInfo) {
    MediaSessionLegacyStub.v(
        (MediaSessionLegacyStub) this.t, controllerInfo, this.n);
  }
}

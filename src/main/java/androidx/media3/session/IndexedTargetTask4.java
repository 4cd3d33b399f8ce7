/*
 * Reads t as a PlayerInfo when invoked as a listener event and as a legacy session stub when run
 * as a session task. Both methods pass n along.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class IndexedTargetTask4
    implements ListenerSet.Event, MediaSessionLegacyStub.SessionTask {

  public final Object t;
  public final int n;


  public IndexedTargetTask4(Object target, int i) {
    this.t = target;
    n = i;
  }
  public final void invoke(Object obj) {
    MediaControllerImplBase.h0((PlayerInfo)t, n, (Player.Listener) obj);
  }

  @Override
  public void run(MediaSession.ControllerInfo controllerInfo) {
    MediaSessionLegacyStub.e((MediaSessionLegacyStub)t, controllerInfo, n);
  }
}

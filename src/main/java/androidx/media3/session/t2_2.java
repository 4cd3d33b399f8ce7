package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class t2_2
    implements ListenerSet.Event {

  public final int n;

  public final MediaControllerImplLegacy.ControllerInfo t;


  public t2_2(MediaControllerImplLegacy.ControllerInfo runnable, int i) {
    n = i;
    t = runnable;
  }
  public final void invoke(Object listener) {
    // Kind 0 has its own branch. All other values share the default, which reads t as the same
    // legacy controller info.
    switch (this.n) {
      default:
        MediaControllerImplLegacy.m((MediaControllerImplLegacy.ControllerInfo)t, (Player.Listener)listener);
        return;
      case 0:
        MediaControllerImplLegacy.e((MediaControllerImplLegacy.ControllerInfo)t, (Player.Listener)listener);
        return;
    }
  }

}

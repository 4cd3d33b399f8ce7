package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class s2_2
    implements ListenerSet.Event {

  public final int n;
  public final MediaControllerImplLegacy.ControllerInfo t;


  public s2_2(MediaControllerImplLegacy.ControllerInfo runnable, int i) {
    n = i;
    t = runnable;
  }
  public final void invoke(Object listener) {
    // Kind 0 takes its own branch. Every other value, including negatives, takes the default. Both
    // read t as legacy controller info.
    switch (this.n) {
      default:
        MediaControllerImplLegacy.h((MediaControllerImplLegacy.ControllerInfo)t, (Player.Listener)listener);
        return;
      case 0:
        MediaControllerImplLegacy.v((MediaControllerImplLegacy.ControllerInfo)t, (Player.Listener)listener);
        return;
    }
  }
}

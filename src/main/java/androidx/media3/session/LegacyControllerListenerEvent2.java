package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class LegacyControllerListenerEvent2
    implements ListenerSet.Event {

  public final int eventType;
  public final MediaControllerImplLegacy.ControllerInfo controllerInfo;


  public LegacyControllerListenerEvent2(MediaControllerImplLegacy.ControllerInfo controllerInfo, int eventType) {
    this.eventType = eventType;
    this.controllerInfo = controllerInfo;
  }
  public final void invoke(Object listener) {
    // Kind 0 takes its own branch. Every other value, including negatives, takes the default. Both
    // read controllerInfo as legacy controller info.
    switch (this.eventType) {
      default:
        MediaControllerImplLegacy.h(controllerInfo, (Player.Listener)listener);
        return;
      case 0:
        MediaControllerImplLegacy.v(controllerInfo, (Player.Listener)listener);
        return;
    }
  }
}

package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class LegacyControllerListenerEvent3
    implements ListenerSet.Event {

  public final int eventType;

  public final MediaControllerImplLegacy.ControllerInfo controllerInfo;


  public LegacyControllerListenerEvent3(MediaControllerImplLegacy.ControllerInfo controllerInfo, int eventType) {
    this.eventType = eventType;
    this.controllerInfo = controllerInfo;
  }
  public final void invoke(Object listener) {
    // Kind 0 has its own branch. All other values share the default, which reads controllerInfo as the same
    // legacy controller info.
    switch (this.eventType) {
      default:
        MediaControllerImplLegacy.m(controllerInfo, (Player.Listener)listener);
        return;
      case 0:
        MediaControllerImplLegacy.e(controllerInfo, (Player.Listener)listener);
        return;
    }
  }

}

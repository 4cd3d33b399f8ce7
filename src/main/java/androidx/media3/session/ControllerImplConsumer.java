/*
 * Delivers a controller event to a MediaController.Listener through the Consumer interface. The
 * kind chooses between the base and legacy controller targets, and the stored controller must be
 * of the matching class.
 */
package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.util.Consumer;

public final class ControllerImplConsumer implements Consumer {
  public final int n;
  public final MediaController.MediaControllerImpl t;
  public final Object u;

  public ControllerImplConsumer(MediaController.MediaControllerImpl mediaControllerImpl, Object obj, int i) {
    this.n = i;
    this.t = mediaControllerImpl;
    this.u = obj;
  }

  @Override
  public final void accept(Object obj) {
    // Kind 0 treats u as a PendingIntent for a base controller. Any other kind treats it as legacy
    // controller info.
    switch (this.n) {
      case 0:
        MediaControllerImplBase.c1((MediaControllerImplBase) this.t, (PendingIntent) this.u, (MediaController.Listener) obj);
        return;
      default:
        MediaControllerImplLegacy.d((MediaControllerImplLegacy) this.t, (MediaControllerImplLegacy.ControllerInfo) this.u, (MediaController.Listener) obj);
        return;
    }
  }
}

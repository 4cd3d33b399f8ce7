package androidx.media3.session;

import android.view.Surface;

import androidx.media3.common.util.Consumer;

import java.util.List;

public final class r1_2
    implements MediaControllerImplBase.RemoteSessionTask, Consumer {
  public final int n;
  public final Object u;
  public final MediaControllerImplBase t;
  public r1_2(MediaControllerImplBase listener, Object value, int kind) {
    this.n = kind;
    this.t = listener;
    this.u = value;
  }

  @Override
  public void run(IMediaSession runnable, int extras) {
    // Kind 0 expects a Surface in u. Any other kind expects a List.
    switch (this.n) {
      case 0:
        MediaControllerImplBase.Z(this.t, (Surface)u, runnable, extras);
        return;

      default:
        MediaControllerImplBase.E(this.t, (List)u, runnable, extras);
        return;

    }
  }

  /**
   * accept ignores the kind and always casts u to SessionCommands.
   */
  @Override
  public void accept(Object listener2) {
    MediaControllerImplBase.p(this.t, (SessionCommands)u, (MediaController.Listener)listener2);
  }

}

package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds three values for one of two callbacks. The constructor used decides whether run or accept
 * can be called without a ClassCastException.
 */
public final class p1_2
    implements Consumer, MediaControllerStub.ControllerTask {

  public final Object t;
  public final int n;
  public final Object u;

  public p1_2(String controllerKey, int seq, Bundle command) {
    this.t = controllerKey;
    this.n = seq;
    this.u = command;
  }

  /**
   * Here t holds the controller and u the list, so only accept matches this shape.
   */
  public p1_2(
      int resultCode, ArrayList value, MediaControllerImplBase base) {
    this.t = base;
    this.u = value;
    this.n = resultCode;
  }
  @Override
  public void run(MediaControllerImplBase callable) {
    MediaControllerStub.j((String)t, n, (Bundle)u, (MediaBrowserImplBase)callable);
  }

  @Override
  public void accept(Object listener) {
    MediaControllerImplBase.g1((MediaControllerImplBase)t, (List)u, n, (MediaController.Listener)listener);
  }
}

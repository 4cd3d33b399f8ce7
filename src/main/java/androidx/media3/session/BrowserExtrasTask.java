/*
 * Built by one of two constructors whose fields mean different things. The String/Bundle form
 * feeds run, and the ArrayList/controller form feeds accept.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class BrowserExtrasTask
    implements Consumer, MediaControllerStub.ControllerTask {

  public final Object t;
  public final int n;
  public final Object u;

  /**
   * run casts the controller it receives to MediaBrowserImplBase, so this form needs a browser
   * controller.
   */
  public BrowserExtrasTask(String parentId, int index, Bundle extras) {
    this.t = parentId;
    this.n = index;
    this.u = extras;
  }

  /**
   * Here t holds the controller and n the result code, unlike the first constructor.
   */
  public BrowserExtrasTask(
      int resultCode, ArrayList value, MediaControllerImplBase base) {
    this.t = base;
    this.u = value;
    this.n = resultCode;
  }
  @Override
  public void run(MediaControllerImplBase mediaControllerImplBase) {
    MediaControllerStub.j((String)t, n, (Bundle)u, (MediaBrowserImplBase)mediaControllerImplBase);
  }

  @Override
  public void accept(Object listener) {
    MediaControllerImplBase.g1((MediaControllerImplBase)t, (List)u, n, (MediaController.Listener)listener);
  }
}

/*
 * Stores three untyped values and serves as both a listener Consumer and a Guava AsyncFunction.
 * Each method casts the fields to the types its own target takes, so calling the other method with
 * mismatched values throws ClassCastException at the cast.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class AsyncItemsFunction implements Consumer, AsyncFunction {
  public final Object n;
  public final Object t;
  public final Object u;

  public AsyncItemsFunction(Object obj, Object second, Object third) {
    this.n = obj;
    this.t = second;
    this.u = third;
  }

  @Override
  public final void accept(Object obj) {
    MediaBrowserImplLegacy$2.a((MediaBrowserImplLegacy$2) this.n, (String) this.t, (List) this.u, (MediaBrowser.Listener) obj);
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    // The list given to the transform becomes the last argument, and the resulting future is
    // returned as is.
    return MediaSessionStub.m0((MediaSessionImpl) this.n, (MediaSession.ControllerInfo) this.t, (MediaSessionStub.MediaItemPlayerTask) this.u, (List) obj);
  }
}

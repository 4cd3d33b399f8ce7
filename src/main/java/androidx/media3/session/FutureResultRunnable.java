/*
 * Defers a call that takes a future and a second value until the Runnable runs. The kind, given
 * last to the constructor, picks which of two calls and casts apply.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

public final class FutureResultRunnable implements Runnable {
  public final int n;
  public final AbstractFuture t;
  public final Object u;

  public FutureResultRunnable(AbstractFuture abstractFuture, Object obj, int i) {
    this.n = i;
    this.t = abstractFuture;
    this.u = obj;
  }

  @Override
  public final void run() {
    // Kind 0 needs the future to be a MediaControllerHolder and u a MediaBrowser. Other kinds need
    // a SettableFuture and a List.
    switch (this.n) {
      case 0:
        MediaBrowser.Builder.a((MediaControllerHolder) this.t, (MediaBrowser) this.u);
        return;
      default:
        MediaLibraryServiceLegacyStub.b(
            (SettableFuture) this.t, (List) this.u);
        return;
    }
  }
}

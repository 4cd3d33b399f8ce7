/*
 * Defers one of two two-argument calls to whoever runs it, such as an executor. The kind picks the
 * call, and the two untyped fields are cast to that call's types.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureForwardRunnable implements Runnable {
  public final int n;
  public final Object t;
  public final Object u;

  public FutureForwardRunnable(int i, Object obj, Object other) {
    this.n = i;
    this.t = obj;
    this.u = other;
  }

  @Override
  public final void run() {
    // Kind 0 pairs a settable future with a listenable future. Any other kind pairs a consumer
    // with a browser listener.
    switch (this.n) {
      case 0:
       MediaLibraryServiceLegacyStub.h((SettableFuture) this.t, (ListenableFuture) this.u);
        return;
      default:
       MediaBrowser.b((Consumer) this.t, (MediaBrowser.Listener) this.u);
        return;
    }
  }
}

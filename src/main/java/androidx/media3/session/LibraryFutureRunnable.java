/*
 * Defers one of two library actions until run(): the constructor used sets n, which decides
 * whether the future goes with a browser-service Result to MediaLibraryServiceLegacyStub.p or with
 * a MediaLibrarySessionImpl to its w method.
 */
package androidx.media3.session;

import androidx.media.MediaBrowserServiceCompat;

import com.google.common.util.concurrent.SettableFuture;

public final class LibraryFutureRunnable
    implements Runnable {

  public final int n;
  public final SettableFuture t;
  /**
   * Holds either the session or the Result; run() casts it according to n.
   */
  public final Object u;

  public LibraryFutureRunnable(MediaLibrarySessionImpl session, SettableFuture future) {
    n = 1;
    this.u = session;
    t = future;
  }

  public LibraryFutureRunnable(SettableFuture future, MediaBrowserServiceCompat.Result result) {
    n = 0;
    this.t = future;
    this.u = result;
  }
  public final void run() {
    switch (this.n) {
      case 0:
        MediaLibraryServiceLegacyStub.p(t, (MediaBrowserServiceCompat.Result)u);
        break;
      default:
        MediaLibrarySessionImpl.w((MediaLibrarySessionImpl)u, t);
        break;
    }
  }
}

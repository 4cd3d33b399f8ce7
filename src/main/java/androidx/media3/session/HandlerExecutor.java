/*
 * Adapts a Handler or a library session to Executor. Kinds 0 and 1 need a Handler in t, and any
 * other kind a MediaLibrarySessionImpl.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
  public final int n;
  public final Object t;

  public HandlerExecutor(Object obj, int i) {
    this.n = i;
    this.t = obj;
  }

  @Override
  public final void execute(Runnable runnable) {
    switch (this.n) {
      case 0:
        MediaNotificationManager.d((Handler) this.t, runnable);
        return;
      // Handler.post always enqueues, so the runnable runs later on the handler's thread even when
      // execute is called from that thread.
      case 1:
        ((Handler) this.t).post(runnable);
        return;
      default:
        MediaLibrarySessionImpl.x((MediaLibrarySessionImpl) this.t, runnable);
        return;
    }
  }
}

/*
 * Runs one deferred action on its target, chosen by n: 0 calls MediaSessionImpl.s, 1 releases a
 * MediaController, and any other value calls MediaSessionService.c.
 */
package androidx.media3.session;

public final class ReleaseRunnable3
    implements Runnable {
  public final int n;
  public final Object t;

  public ReleaseRunnable3(Object target, int i) {
    n = i;
    this.t = target;
  }
  public void run() {
    switch (this.n) {
      case 0:
        MediaSessionImpl.s((MediaSessionImpl)t);
        return;
      case 1:
        ((MediaController)t).release();
        return;
      default:
        MediaSessionService.c((MediaSessionService)t);
        return;
    }
  }
}

/*
 * Defers a two-argument call until run(): n 0 sends a MediaSessionImpl and its argument to
 * MediaSessionImpl.f, 1 sends a stub and an IMediaController to j0, and any other value sends a
 * stub and a ControllerInfo to x.
 */
package androidx.media3.session;

public final class SessionStubRunnable
    implements Runnable {
  public final int n;
  public final Object t;
  public final Object u;

  public SessionStubRunnable(int i, Object owner, Object argument) {
    n = i;
    this.t = owner;
    u = argument;
  }
  public final void run() {
    switch (this.n) {
      case 0:
        MediaSessionImpl.f((MediaSessionImpl)t, (com.google.common.util.concurrent.m_2)u);
        break;
      case 1:
        MediaSessionStub.j0((MediaSessionStub)t, (IMediaController)u);
        break;
      default:
        MediaSessionStub.x((MediaSessionStub)t, (MediaSession.ControllerInfo)u);
        break;
    }
  }
}

/*
 * Runs a remote-session call that carries two ints. The constructor's last argument, the kind,
 * picks one of two static targets. The session and sequence number come from the caller of run.
 */
package androidx.media3.session;

public final class BaseIntPairTask implements MediaControllerImplBase.RemoteSessionTask {
  public final int n;
  public final MediaControllerImplBase t;
  public final int u;
  public final int v;

  public BaseIntPairTask(
      MediaControllerImplBase mediaControllerImplBase, int first, int second, int kind) {
    // The kind is the last constructor argument but is stored in n.
    this.n = kind;
    this.t = mediaControllerImplBase;
    this.u = first;
    this.v = second;
  }

  @Override
  public final void run(IMediaSession iMediaSession, int i) {
    // Only kind 0 reaches t0. Any other value, negatives included, goes to Z0.
    switch (this.n) {
      case 0:
        MediaControllerImplBase.t0(
            this.t, this.u, this.v, iMediaSession, i);
        return;
      default:
        MediaControllerImplBase.Z0(
            this.t, this.u, this.v, iMediaSession, i);
        return;
    }
  }
}

/*
 * Adapts a MediaSessionLegacyStub to the legacy SessionTask interface: the int fixed at
 * construction decides which static stub method receives the stub and the ControllerInfo given to
 * run.
 */
package androidx.media3.session;

public final class LegacyStubTask implements MediaSessionLegacyStub.SessionTask {
  public final int n;
  public final MediaSessionLegacyStub t;

  public LegacyStubTask(MediaSessionLegacyStub mediaSessionLegacyStub, int i) {
    this.n = i;
    this.t = mediaSessionLegacyStub;
  }

  @Override
  public final void run(MediaSession.ControllerInfo controllerInfo) {
    switch (this.n) {
      case 0:
        MediaSessionLegacyStub.t(
            this.t, controllerInfo);
        return;
      // Any selector other than 0, negative values included, takes this branch.
      default:
        MediaSessionLegacyStub.A(
            this.t, controllerInfo);
        return;
    }
  }
}

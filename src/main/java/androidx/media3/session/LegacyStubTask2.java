/*
 * Wraps a MediaSessionLegacyStub as a legacy SessionTask; run hands the stub and the incoming
 * ControllerInfo to MediaSessionLegacyStub.p when n is 0 and to h for every other value.
 */
package androidx.media3.session;

public final class LegacyStubTask2 implements MediaSessionLegacyStub.SessionTask {
  public final int n;
  public final MediaSessionLegacyStub t;

  public LegacyStubTask2(MediaSessionLegacyStub mediaSessionLegacyStub, int i) {
    this.n = i;
    this.t = mediaSessionLegacyStub;
  }

  @Override
  public final void run(MediaSession.ControllerInfo controllerInfo) {
    switch (this.n) {
      case 0:
        MediaSessionLegacyStub.p(this.t, controllerInfo);
        return;
      default:
        MediaSessionLegacyStub.h(this.t, controllerInfo);
        return;
    }
  }
}

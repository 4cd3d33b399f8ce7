/*
 * Serves two task interfaces with one pair of fields whose runtime types depend on the constructor
 * used. Built from a stub and a MediaDescriptionCompat, it suits the legacy SessionTask; built
 * from a String and a Bundle, it suits ControllerTask, which also requires the controller to be a
 * MediaBrowserImplBase.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;

public final class ParcelableTask
    implements MediaControllerStub.ControllerTask, MediaSessionLegacyStub.SessionTask {
  public final Object t;
  public final Parcelable u;
  /**
   * Passed unchanged as the int argument to whichever target runs.
   */
  public final int n;

  public ParcelableTask(MediaSessionLegacyStub mediaSessionLegacyStub, MediaDescriptionCompat mediaDescriptionCompat, int i) {
    this.t = mediaSessionLegacyStub;
    this.u = mediaDescriptionCompat;
    this.n = i;
  }

  public ParcelableTask(String str, int i, Bundle bundle) {
    this.t = str;
    this.n = i;
    this.u = bundle;
  }

  @Override
  public final void run(MediaControllerImplBase mediaControllerImplBase) {
    MediaControllerStub.g(
        (String) this.t,
        this.n,
        (Bundle) this.u,
        (MediaBrowserImplBase) mediaControllerImplBase);
  }

  @Override
  public final void run(MediaSession.ControllerInfo controllerInfo) {
    MediaSessionLegacyStub.z(
        (MediaSessionLegacyStub) this.t,
        (MediaDescriptionCompat) this.u,
        this.n,
        controllerInfo);
  }
}

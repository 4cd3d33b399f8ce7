/*
 * Packs a selector and three untyped arguments next to an owner, then in run() casts them for one
 * of three static calls: two MediaLibraryServiceLegacyStub methods or a MediaNotificationManager
 * method.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media.MediaBrowserServiceCompat;

import com.google.common.util.concurrent.SettableFuture;

public final class LibraryLegacyRunnable implements Runnable {

  public final int n;
  public final Object t;
  public final Object u;
  public final Object w;
  public final Object v;

  public LibraryLegacyRunnable(int i, Object owner, Object first, Object second, Object third) {
    n = i;
    this.t = owner;
    u = first;
    w = second;
    v = third;
  }

  public final void run() {
    // Each case casts to fixed types, so the constructor arguments must match the selector or
    // run() throws ClassCastException; any value other than 0 or 1 reaches the notification
    // branch.
    switch (this.n) {
      case 0:
        MediaLibraryServiceLegacyStub.e((MediaLibraryServiceLegacyStub)this.t, (MediaSession.ControllerInfo)u, (MediaBrowserServiceCompat.Result)w, (String)v);
        break;
      case 1:
        MediaLibraryServiceLegacyStub.m((MediaLibraryServiceLegacyStub)this.t, (MediaSession.ControllerInfo)u, (Bundle)w, (String)v);
        break;
      default:
        MediaNotificationManager.a((MediaNotificationManager)this.t, (SettableFuture)u, (MediaNotificationManager.MediaControllerListener)w, 
            (MediaSession)v);
        break;
    }
  }
}

/*
 * Holds one static method, restricted to API 31, that takes a service listener and has an empty
 * body.
 */
package androidx.media3.session;

import androidx.annotation.RequiresApi;

public final class ServiceListenerApi31 {

  @RequiresApi(31)
  public static void a(MediaSessionService.Listener listener) {
  }
}

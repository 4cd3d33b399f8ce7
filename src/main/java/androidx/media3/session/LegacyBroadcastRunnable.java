/*
 * Captures a legacy controller callback with a shared counter, an input list, a result list and a
 * timeline. When run, it hands all five to one static call, so that call happens whenever the
 * Runnable is scheduled.
 */
package androidx.media3.session;

import androidx.media3.common.Timeline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LegacyBroadcastRunnable
    implements Runnable {

  /**
   * The AtomicInteger is held by reference, so every runnable built with the same counter sees and
   * changes the same count.
   */
  public final AtomicInteger t;
  public final List u;
  public final List v;
  public final Timeline w;
  public final MediaSessionLegacyStub.ControllerLegacyCbForBroadcast n;
  public LegacyBroadcastRunnable(
      MediaSessionLegacyStub.ControllerLegacyCbForBroadcast controllerLegacyCbForBroadcast,
      AtomicInteger counter,
      List list,
      ArrayList resultList,
      Timeline timeline) {
    this.n = controllerLegacyCbForBroadcast;
    this.t = counter;
    this.u = list;
    this.v = resultList;
    this.w = timeline;
  }

  public void run()
  {
    MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.a(n, t, u, v, w);
  }
}

/*
 * Captures a controller, an AtomicInteger, two lists and an index so that a later run() can hand
 * all five, in that order, to MediaControllerImplLegacy.u on whatever thread executes this
 * runnable.
 */
package androidx.media3.session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LegacyControllerRunnable
    implements Runnable {

  public final AtomicInteger t;
  public final int w;
  public final List u;
  public final List v;
  public final MediaControllerImplLegacy n;
  public LegacyControllerRunnable(
      MediaControllerImplLegacy controller,
      AtomicInteger counter,
      List list,
      ArrayList resultList,
      int index) {
    this.n = controller;
    this.t = counter;
    this.u = list;
    this.v = resultList;
    this.w = index;
  }

  public void run()
  {
    MediaControllerImplLegacy.u(n, t, u, v, w);
  }
}

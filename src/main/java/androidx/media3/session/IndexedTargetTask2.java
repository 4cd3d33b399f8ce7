/*
 * Binds an int to an untyped target for three callbacks. accept reads t as controller info and the
 * incoming object as a ListenableFuture. The two run methods read t as a session stub, legacy in
 * one and current in the other.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class IndexedTargetTask2
    implements MediaSessionLegacyStub.SessionTask, Consumer, MediaSessionStub.MediaItemPlayerTask {
  public final Object t;
  public final int n;

  public IndexedTargetTask2(Object obj, int i) {
    this.t = obj;
    this.n = i;
  }

  @Override
  public final void accept(Object obj) {
    MediaSessionStub.R(
        (MediaSession.ControllerInfo) this.t, this.n, (ListenableFuture) obj);
  }

  @Override
  public final void run(MediaSession.ControllerInfo controllerInfo) {
    MediaSessionLegacyStub.j(
        (MediaSessionLegacyStub) this.t, controllerInfo, this.n);
  }

  /**
   * Has the same shape as the list task in IndexedTargetTask but forwards to t0 instead of C.
   */
  @Override
  public final void run(
      PlayerWrapper playerWrapper,
      MediaSession.ControllerInfo controllerInfo,
      List list) {
    MediaSessionStub.t0(
        (MediaSessionStub) this.t,
        this.n,
        playerWrapper,
        controllerInfo,
        list);
  }
}

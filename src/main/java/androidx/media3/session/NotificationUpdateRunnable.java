/*
 * Snapshots a notification manager, a session, an immutable list, a provider callback and a flag
 * so that run() can pass them unchanged, in that order, to MediaNotificationManager.b on the
 * thread that executes it.
 */
package androidx.media3.session;

import com.google.common.collect.ImmutableList;

public final class NotificationUpdateRunnable implements Runnable {
  public final MediaNotificationManager n;
  public final MediaSession t;
  public final ImmutableList u;
  public final MediaNotification.Provider.Callback v;
  /**
   * Set from the constructor's isOngoing and passed through as the final argument.
   */
  public final boolean w;

  /**
   * callback is typed NotificationCallbackTask but stored as MediaNotification.Provider.Callback, so
   * NotificationCallbackTask must implement that interface.
   */
  public NotificationUpdateRunnable(
      MediaNotificationManager mediaNotificationManager,
      MediaSession mediaSession,
      ImmutableList immutableList,
      NotificationCallbackTask callback,
      boolean isOngoing) {
    this.n = mediaNotificationManager;
    this.t = mediaSession;
    this.u = immutableList;
    this.v = callback;
    this.w = isOngoing;
  }

  @Override
  public final void run() {
    MediaNotificationManager.b(
        this.n,
        this.t,
        this.u,
        this.v,
        this.w);
  }
}

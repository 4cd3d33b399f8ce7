/*
 * Acts as a PlayerWrapper consumer and as a notification id provider; when consuming, taskType 0
 * clears the player's media items and any other value hands the player to MediaSessionStub.g.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class NotificationIdConsumer
    implements Consumer, DefaultMediaNotificationProvider.NotificationIdProvider {

  public final int taskType;

  public NotificationIdConsumer(int taskType) {
    this.taskType = taskType;
  }

  public final void accept(Object obj) {
    switch (this.taskType) {
      case 0:
        ((PlayerWrapper)obj).clearMediaItems();
        return;
      default:
        MediaSessionStub.g((PlayerWrapper)obj);
        return;

    }
  }

  /**
   * Ignores taskType.
   */
  public final int getNotificationId(MediaSession session) {
    return DefaultMediaNotificationProvider.a(session);
  }
}

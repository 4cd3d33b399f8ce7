package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class t6_2
    implements Consumer, DefaultMediaNotificationProvider.NotificationIdProvider {

  public final int n;

  public t6_2(int i) {
    n = i;
  }

  public final void accept(Object obj) {
    // Kind 0 clears the player's media items directly. Other kinds pass the player on.
    switch (this.n) {
      case 0:
        ((PlayerWrapper)obj).clearMediaItems();
        return;
      default:
        MediaSessionStub.g((PlayerWrapper)obj);
        return;

    }
  }

  /**
   * Ignores the kind field.
   */
  public final int getNotificationId(MediaSession session) {
    return DefaultMediaNotificationProvider.a(session);
  }
}

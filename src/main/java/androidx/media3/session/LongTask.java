/*
 * Carries a long for a RemoteControllerTask; run passes it with the callback and sequence number
 * to PlayerListener.j when taskType is 0 and to PlayerListener.l otherwise.
 */
package androidx.media3.session;

public final class LongTask
    implements MediaSessionImpl.RemoteControllerTask {

  public final long value;

  public final int taskType;

  public LongTask(long value, int taskType) {
    this.taskType = taskType;
    this.value = value;
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int seq) {
    switch (this.taskType) {
      case 0:
        MediaSessionImpl.PlayerListener.j(value, controllerCb, seq);
        return;

      default:
        MediaSessionImpl.PlayerListener.l(value, controllerCb, seq);
    }
  }
}

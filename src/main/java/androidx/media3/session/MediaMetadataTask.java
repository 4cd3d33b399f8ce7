/*
 * One Object field serves four callback interfaces, and each method casts it to the type its own
 * target expects, so an instance only works with the interface it was built for. As a listener
 * event the value is MediaMetadata; as a SessionTask it wraps another SessionTask; as a
 * RemoteControllerTask it is a List; as a ControllerPlayerTask it is a Consumer.
 */
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class MediaMetadataTask
    implements ListenerSet.Event,
        MediaSessionImpl.RemoteControllerTask,
        MediaSessionStub.ControllerPlayerTask,
        MediaSessionStub.SessionTask {
  public final Object value;

  public MediaMetadataTask(Object value) {
    this.value = value;
  }

  @Override
  public final void invoke(Object obj) {
    MediaControllerImplBase.S(
        (MediaMetadata) this.value, (Player.Listener) obj);
  }

  @Override
  public final Object run(
      MediaSessionImpl mediaSessionImpl,
      MediaSession.ControllerInfo controllerInfo,
      int i) {
    return MediaSessionStub.L(
        (MediaSessionStub.SessionTask) this.value,
        mediaSessionImpl,
        controllerInfo,
        i);
  }

  @Override
  public final void run(MediaSession.ControllerCb controllerCb, int i) {
    MediaSessionImpl.p(
        (List) this.value, controllerCb, i);
  }

  @Override
  public final void run(
      PlayerWrapper playerWrapper,
      MediaSession.ControllerInfo controllerInfo) {
    MediaSessionStub.B(
        (Consumer) this.value, playerWrapper, controllerInfo);
  }
}

/*
 * Lets one value object stand in for whichever callback a caller needs. The interface it is called
 * through selects the target, and the kind matters only to the session task. The caller must store
 * a value of the type that path casts to.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

/**
 * Six interfaces share value. Each method casts it to its own type and ignores the kind, except the
 * session task.
 */
public final class ConnectionStateTask
    implements ListenerSet.Event, ListenerSet.IterationFinishedEvent,
        MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, Consumer {

  public final Object value;
  public final int taskType;

  public ConnectionStateTask(Object value, int taskType) {
    this.taskType = taskType;
    this.value = value;

  }



  /**
   * Reads value as the connection state and hands it to the controller being run on.
   */
  @Override
  public void run(MediaControllerImplBase mediaControllerImplBase) {
    MediaControllerStub.o((ConnectionState) value, mediaControllerImplBase);
  }
  /**
   * Reads value as a list and passes it on with the controller callback and its sequence number.
   */
  @Override
  public void run(MediaSession.ControllerCb controllerCb, int seq) {
    MediaSessionImpl.g((List) value, controllerCb, seq);
  }

  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int seq) {
    // Kind 4 expects a Rating. Any other kind expects LibraryParams and a MediaLibrarySessionImpl
    // session.
    switch (taskType) {
      // The default is listed first but still catches only kinds other than 4, because the order
      // of case labels does not affect matching in a Java switch.
      default:
        return MediaSessionStub.c0((MediaLibraryService.LibraryParams) this.value, (MediaLibrarySessionImpl) session, controllerInfo, seq);
      case 4:
        return MediaSessionStub.J((Rating) this.value, session, controllerInfo, seq);
    }
  }

  /**
   * The incoming object is cast to PlayerWrapper, not to a listener type.
   */
  @Override
  public void accept(Object listener) {
    MediaSessionStub.c((MediaMetadata) value, (PlayerWrapper) listener);
  }

  @Override
  public void invoke(Object listener) {
    MediaControllerImplBase.o1((PlaybackParameters) value, (Player.Listener) listener);
  }

  /**
   * This two-argument form reads value as the legacy controller itself and forwards the FlagSet it
   * receives.
   */
  @Override
  public void invoke(Object listener, FlagSet set) {
    MediaControllerImplLegacy.p((MediaControllerImplLegacy)value, (Player.Listener)listener, set);
  }



}

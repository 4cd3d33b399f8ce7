package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;

/**
 * Field types depend on the role: run for a controller needs commands, while run for a callback
 * needs a session command with its extras.
 */
public final class f3
    implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
  public final Bundleable n;
  public final Object t;

  public f3(Bundleable bundleable, Object obj) {
    this.n = bundleable;
    this.t = obj;
  }

  @Override
  public final void run(MediaControllerImplBase mediaControllerImplBase) {
    MediaControllerStub.f(
        (SessionCommands) this.n, (Player.Commands) this.t, mediaControllerImplBase);
  }

  @Override
  public final void run(MediaSession.ControllerCb controllerCb, int i) {
    MediaSessionImpl.k(
        (SessionCommand) this.n, (Bundle) this.t, controllerCb, i);
  }
}

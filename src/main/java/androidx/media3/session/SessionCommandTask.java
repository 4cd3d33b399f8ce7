/*
 * Pairs a Bundleable with a second value for two interfaces. As a ControllerTask the pair must be
 * SessionCommands and Player.Commands, passed to MediaControllerStub.f; as a RemoteControllerTask
 * they must be a SessionCommand and a Bundle, passed to MediaSessionImpl.k.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;

public final class SessionCommandTask
    implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
  public final Bundleable commands;
  public final Object argument;

  public SessionCommandTask(Bundleable commands, Object argument) {
    this.commands = commands;
    this.argument = argument;
  }

  @Override
  public final void run(MediaControllerImplBase mediaControllerImplBase) {
    MediaControllerStub.f(
        (SessionCommands) this.commands, (Player.Commands) this.argument, mediaControllerImplBase);
  }

  @Override
  public final void run(MediaSession.ControllerCb controllerCb, int i) {
    MediaSessionImpl.k(
        (SessionCommand) this.commands, (Bundle) this.argument, controllerCb, i);
  }
}

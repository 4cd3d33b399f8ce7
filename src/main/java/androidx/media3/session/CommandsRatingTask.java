/*
 * Carries two values to one of two session callbacks. The controller task reads them as session
 * commands and player commands, and the session task reads them as a String and a Rating.
 */
package androidx.media3.session;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;

/**
 * The constructor takes second before first. Each run method
 * recasts both fields to its own types.
 */
public final class CommandsRatingTask implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {

  public final Object first;
  public final Bundleable second;

  public CommandsRatingTask(Bundleable second, Object first) {
    this.first = first;
    this.second = second;
  }

  @Override
  public void run(MediaSession.ControllerCb controllerCb, int seq) {
    MediaSessionImpl.b((SessionCommands) first, (Player.Commands) second, controllerCb, seq);
  }


  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int seq) {
    // The callee's result is returned unchanged to the session stub.
    return MediaSessionStub.Y((String)first, (Rating)second, session, controllerInfo, seq);
  }
}

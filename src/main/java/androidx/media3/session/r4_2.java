package androidx.media3.session;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;

/**
 * Constructor arguments are stored crosswise: rating goes to t and listener to n. Each run method
 * recasts both fields to its own types.
 */
public final class r4_2 implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {

  public final Object n;
  public final Bundleable t;

  public r4_2(Bundleable rating, Object listener) {
    this.n = listener;
    this.t = rating;
  }

  @Override
  public void run(MediaSession.ControllerCb tag, int dstSessionXml) {
    MediaSessionImpl.b((SessionCommands) n, (Player.Commands) t, tag, dstSessionXml);
  }


  @Override
  public Object run(MediaSessionImpl key, MediaSession.ControllerInfo contentView, int isFmt2) {
    return MediaSessionStub.Y((String)n, (Rating)t, key, contentView, isFmt2);
  }
}

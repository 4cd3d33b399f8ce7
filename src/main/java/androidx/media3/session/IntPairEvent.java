/*
 * Carries two ints to either a player wrapper, through accept, or a player listener, through
 * invoke. Both forward first, then second, and neither has a kind to choose between paths.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class IntPairEvent implements ListenerSet.Event, Consumer {
  public final int first;
  public final int second;

  public IntPairEvent(int first, int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void accept(Object obj) {
    MediaSessionStub.P(this.first, this.second, (PlayerWrapper) obj);
  }

  @Override
  public final void invoke(Object obj) {
    MediaControllerImplBase.x(this.first, this.second, (Player.Listener) obj);
  }
}

/*
 * Packs an int kind and two untyped values behind four callback interfaces, and each method casts
 * t and u to the types its target expects. The kind picks a target only inside accept and the
 * IMediaSession run. The instance must be built with values that match the method it will be
 * called through.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class CompatCallbackTask
    implements Consumer,
        MediaControllerImplBase.RemoteSessionTask,
        ListenerSet.Event,
        MediaSessionImpl.RemoteControllerTask {
  public final int n;
  public final Object t;
  public final Object u;

  public CompatCallbackTask(int i, Object obj, Object other) {
    this.n = i;
    this.t = obj;
    this.u = other;
  }

  @Override
  public final void accept(Object obj) {
    // Kinds 0 and 4 have their own targets. Any other kind, including 1, casts t to
    // MediaSessionStub and u to TrackSelectionParameters.
    switch (this.n) {
      case 0:
        MediaBrowserImplLegacy$2.b((MediaBrowserImplLegacy$2) this.t, (String) this.u, (MediaBrowser.Listener) obj);
        return;
      case 4:
        MediaControllerImplLegacy.ControllerCompatCallback.b((MediaControllerImplLegacy.ControllerCompatCallback) this.t, (Bundle) this.u, (MediaController.Listener) obj);
        return;
      default:
        MediaSessionStub.w0((MediaSessionStub) this.t, (TrackSelectionParameters) this.u, (PlayerWrapper) obj);
        return;
    }
  }

  /**
   * Ignores the kind: it always reads t as legacy controller info and u as an Integer.
   */
  @Override
  public final void invoke(Object obj) {
    MediaControllerImplLegacy.q((MediaControllerImplLegacy.ControllerInfo) this.t, (Integer) this.u, (Player.Listener) obj);
  }

  @Override
  public final void run(IMediaSession iMediaSession, int i) {
    // Kind 1 sends u as a Rating. Any other kind, including 0 and 4, sends it as a MediaItem.
    switch (this.n) {
      case 1:
        MediaControllerImplBase.M0((MediaControllerImplBase) this.t, (Rating) this.u, iMediaSession, i);
        return;
      default:
        MediaControllerImplBase.n0((MediaControllerImplBase) this.t, (MediaItem) this.u, iMediaSession, i);
        return;
    }
  }

  /**
   * Ignores the kind and reads both values as player wrappers.
   */
  @Override
  public final void run(MediaSession.ControllerCb controllerCb, int i) {
    MediaSessionImpl.a((PlayerWrapper) this.t, (PlayerWrapper) this.u, controllerCb, i);
  }
}

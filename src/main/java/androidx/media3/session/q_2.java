package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Rating;

/**
 * The controller path reads t as a String and u as a Rating. The legacy path reads the same fields
 * as SessionCommand and Bundle.
 */
public final class q_2
    implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {

  public final Object n;
  public final Object t;
  public final Object u;

  public q_2(Object owner, Object first, Object second) {
    n = owner;
    t = first;
    u = second;
  }
  @Override
  public void run(IMediaSession runnable, int extras) {
    MediaControllerImplBase.d0((MediaControllerImplBase)n, (String)t, (Rating)u, runnable, extras);
  }

  @Override
  public void run(MediaSession.ControllerInfo controllerInfo) {
    MediaSessionLegacyStub.m((MediaSessionLegacyStub)n, (SessionCommand)t, (Bundle)u, controllerInfo);
  }
}

/*
 * Three untyped fields feed two unrelated tasks. As a RemoteSessionTask they must be a
 * MediaControllerImplBase, a String and a Rating; as a legacy SessionTask, a
 * MediaSessionLegacyStub, a SessionCommand and a Bundle.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Rating;

public final class RatingTask
    implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {

  public final Object n;
  public final Object t;
  public final Object u;

  public RatingTask(Object owner, Object first, Object second) {
    n = owner;
    t = first;
    u = second;
  }
  @Override
  public void run(IMediaSession iMediaSession, int seq) {
    MediaControllerImplBase.d0((MediaControllerImplBase)n, (String)t, (Rating)u, iMediaSession, seq);
  }

  @Override
  public void run(MediaSession.ControllerInfo controllerInfo) {
    MediaSessionLegacyStub.m((MediaSessionLegacyStub)n, (SessionCommand)t, (Bundle)u, controllerInfo);
  }
}

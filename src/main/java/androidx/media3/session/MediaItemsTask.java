/*
 * Bundles an immutable item list, a start index and a start position so a SessionTask can later
 * forward them, with the session, controller and sequence number supplied at run time, to
 * MediaSessionStub.V and return its result.
 */
package androidx.media3.session;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MediaItemsTask
    implements MediaSessionStub.SessionTask {
  public final List mediaItems;
  public final int mediaItemIndex;
  public final long startPositionMs;

  public MediaItemsTask(ImmutableList mediaItems, int mediaItemIndex, long startPositionMs) {
    this.mediaItems = mediaItems;
    this.mediaItemIndex = mediaItemIndex;
    this.startPositionMs = startPositionMs;
  }
  @Override
  public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int seq) {
    return MediaSessionStub.V(this.mediaItems, this.mediaItemIndex, this.startPositionMs, session, controllerInfo, seq);
  }
}

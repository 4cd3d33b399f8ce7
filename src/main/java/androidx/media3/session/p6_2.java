package androidx.media3.session;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Captures a media item list, a start index and a start position in milliseconds. All three are
 * passed on unchanged.
 */
public final class p6_2
    implements MediaSessionStub.SessionTask {
  public final List n;
  public final int t;
  public final long u;

  public p6_2(ImmutableList mediaItems, int mediaItemIndex, long startPositionMs) {
    this.n = mediaItems;
    this.t = mediaItemIndex;
    this.u = startPositionMs;
  }
  @Override
  public Object run(MediaSessionImpl key, MediaSession.ControllerInfo contentView, int isFmt2) {
    return MediaSessionStub.V(this.n, this.t, this.u, key, contentView, isFmt2);
  }
}

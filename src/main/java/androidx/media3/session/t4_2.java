package androidx.media3.session;

public final class t4_2
    implements MediaSessionImpl.RemoteControllerTask {

  public final long t;

  public final int n;

  public t4_2(long value, int kind) {
    this.n = kind;
    this.t = value;
  }

  @Override
  public void run(MediaSession.ControllerCb tag, int dstSessionXml) {
    // Kind 0 selects one listener path. Any other kind uses the other path with the same long
    // value.
    switch (this.n) {
      case 0:
        MediaSessionImpl.PlayerListener.j(t, tag, dstSessionXml);
        return;

      default:
        MediaSessionImpl.PlayerListener.l(t, tag, dstSessionXml);
    }
  }
}

/*
 * Executor that forwards each command, together with the stored parent, to a helper chosen by
 * kind. It does not run the command itself.
 */
package androidx.media3.session;

import java.util.concurrent.Executor;

public final class HolderExecutor implements Executor {


  public final Object t;

  public final int n;

  public HolderExecutor(Object parent, int kind) {
    this.n = kind;
    this.t = parent;
  }

  @Override
  public final void execute(Runnable command) {

    // Kind 0 routes through MediaControllerHolder. Every other value assumes t is a
    // MediaLibrarySessionImpl.
    switch (n) {
      case 0:
        // Whether the command runs now or later is decided by MediaControllerHolder.b.
        MediaControllerHolder.b((MediaControllerHolder) t, command);
        break;

      default:
        MediaLibrarySessionImpl.D((MediaLibrarySessionImpl) t, command);
        break;

    }
  }
}

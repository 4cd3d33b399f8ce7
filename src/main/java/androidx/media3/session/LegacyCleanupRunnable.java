/*
 * Defers a single call on either a legacy controller or a session implementation as a Runnable;
 * taskType 0 selects the controller helper, any other value selects the session helper, and target
 * is cast to match.
 */
package androidx.media3.session;

public final class LegacyCleanupRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public LegacyCleanupRunnable(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                MediaControllerImplLegacy.c((MediaControllerImplLegacy) this.target);
                return;
            default:
                MediaSessionImpl.i((MediaSessionImpl) this.target);
                return;
        }
    }
}

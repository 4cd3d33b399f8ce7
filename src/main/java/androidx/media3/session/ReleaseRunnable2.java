/*
 * Defers one call on target as a Runnable: taskType 0 hands it to a legacy controller helper, and
 * any other value calls release on it as a MediaController.
 */
package androidx.media3.session;

public final class ReleaseRunnable2 implements Runnable {
    public final int taskType;
    public final Object target;

    public ReleaseRunnable2(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                MediaControllerImplLegacy.x((MediaControllerImplLegacy) this.target);
                return;
            default:
                ((MediaController) this.target).release();
                return;
        }
    }
}

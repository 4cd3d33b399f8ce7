/*
 * Defers release of target as a Runnable: taskType 0 casts it to SequencedFutureManager, any other
 * value casts it to MediaController, and release is then called on that object.
 */
package androidx.media3.session;

public final class SequencedReleaseRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public SequencedReleaseRunnable(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((SequencedFutureManager) this.target).release();
                return;
            default:
                ((MediaController) this.target).release();
                return;
        }
    }
}

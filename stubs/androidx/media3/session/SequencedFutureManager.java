// Stand-in for media3-session's SequencedFutureManager (not served; called through internal names).
package androidx.media3.session;

public class SequencedFutureManager {
    public boolean released;

    public void release() {
        released = true;
    }
}

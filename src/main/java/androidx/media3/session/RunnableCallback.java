/*
 * Postpones one of two callbacks as a Runnable, keeping a target and an argument whose types
 * depend on taskType.
 */
package androidx.media3.session;

import java.util.List;

public final class RunnableCallback implements Runnable {
    public final int taskType;
    public final Object argument;
    public final Object target;

    public RunnableCallback(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 forwards a list to a browser legacy callback; any other value passes a SessionTask and
        // a ControllerInfo to MediaSessionLegacyStub.q.
        switch (this.taskType) {
            case 0:
                MediaLibraryServiceLegacyStub.BrowserLegacyCb.a((MediaLibraryServiceLegacyStub.BrowserLegacyCb) this.target, (List) this.argument);
                return;
            default:
                MediaSessionLegacyStub.q((MediaSessionLegacyStub.SessionTask) this.target, (MediaSession.ControllerInfo) this.argument);
                return;
        }
    }
}

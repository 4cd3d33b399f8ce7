/*
 * Applies a stored index to the PlayerWrapper passed to accept, choosing the helper by eventType.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class PlayerWrapperConsumer implements Consumer {
    public final int eventType;
    public final int index;

    /**
     * The index comes first in the parameter list even though eventType is assigned first;
     * eventType 0 selects v, and any other value selects U.
     */
    public PlayerWrapperConsumer(int i, int i2) {
        this.eventType = i2;
        this.index = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        switch (this.eventType) {
            case 0:
                MediaSessionStub.v(this.index, (PlayerWrapper) obj);
                return;
            default:
                MediaSessionStub.U(this.index, (PlayerWrapper) obj);
                return;
        }
    }
}

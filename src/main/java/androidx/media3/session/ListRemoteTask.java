/*
 * Queues a list-based call against a remote session: the controller, index and list captured at
 * construction are forwarded with the IMediaSession and integer supplied when run.
 */
package androidx.media3.session;

import java.util.List;

public final class ListRemoteTask implements MediaControllerImplBase.RemoteSessionTask {
    public final MediaControllerImplBase base;
    public final int index;
    public final List items;

    public ListRemoteTask(int i, List list, MediaControllerImplBase mediaControllerImplBase) {
        this.base = mediaControllerImplBase;
        this.index = i;
        this.items = list;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.r0(this.base, this.index, this.items, iMediaSession, i);
    }
}

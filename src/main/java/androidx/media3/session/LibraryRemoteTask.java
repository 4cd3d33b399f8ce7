/*
 * Holds four values under two layouts chosen by the constructor: a library query (string, two
 * ints, LibraryParams) run on the session side, or a controller-side call (controller, list, two
 * ints) sent to a remote session.
 */
package androidx.media3.session;

import java.util.List;

public final class LibraryRemoteTask implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final Object name;
    public final int type;
    public final int index;
    public final Object params;

    public LibraryRemoteTask(int i, String str, int i2, MediaLibraryService.LibraryParams libraryParams) {
        this.name = str;
        this.type = i;
        this.index = i2;
        this.params = libraryParams;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // Needs the string constructor and a session that is a MediaLibrarySessionImpl; otherwise
        // the casts throw.
        return MediaSessionStub.t((String) this.name, this.type, this.index, (MediaLibraryService.LibraryParams) this.params, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // Needs the controller constructor, where name holds the controller and params holds the
        // list.
        MediaControllerImplBase.k1((MediaControllerImplBase) this.name, (List) this.params, this.type, this.index, iMediaSession, i);
    }

    public LibraryRemoteTask(MediaControllerImplBase mediaControllerImplBase, List list, int i, int i2) {
        this.name = mediaControllerImplBase;
        this.params = list;
        this.type = i;
        this.index = i2;
    }
}

/*
 * Captures a library request's string, two integers and LibraryParams so a session stub can later
 * run it for a given controller, returning whatever g0 produces.
 */
package androidx.media3.session;

public final class LibrarySessionTask implements MediaSessionStub.SessionTask {
    public final int requestType;
    public final int startIndex;
    public final MediaLibraryService.LibraryParams params;
    public final String name;

    public LibrarySessionTask(int i, String str, int i2, MediaLibraryService.LibraryParams libraryParams) {
        this.name = str;
        this.requestType = i;
        this.startIndex = i2;
        this.params = libraryParams;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // The session passed in must be a MediaLibrarySessionImpl, since the cast here throws for
        // a plain session.
        return MediaSessionStub.g0(this.name, this.requestType, this.startIndex, this.params, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
    }
}

// Stand-in for media3-session's MediaLibraryService (not served; called through internal names): only the nested types the tasks name.
package androidx.media3.session;

public class MediaLibraryService {
    public static class LibraryParams {
    }

    public static class MediaLibrarySession {
        public interface Callback {
        }
    }
}

/*
 * Supplies fallback bodies for a media library session callback: the first method builds an
 * accepting connection result, and the others answer library requests at once with the same error
 * result. All methods are static and keep no state, so they can be called in any order.
 */
package androidx.media3.session;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.media3.common.Player;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Default callback bodies that take the callback as first argument; none of them read the
 * callback, session or controller.
 */
public final class LibraryCallbackDefaults {
  /**
   * Accepts every connection and grants all library, session and player commands.
   */
  public static MediaSession.ConnectionResult a(MediaLibraryService.MediaLibrarySession.Callback callback, MediaSession mediaSession, MediaSession.ControllerInfo controllerInfo) {
    // The session set merges library and session commands from one builder, and the player set
    // comes from its own builder; accept takes them in that order.
    return MediaSession.ConnectionResult.accept(
        new SessionCommands.Builder()
            .addAllLibraryCommands()
            .addAllSessionCommands()
            .build(),
        new Player.Commands.Builder().addAllCommands().build());
  }

  /**
   * Ignores the query, paging and params, and returns an already-completed future holding error
   * code -6. Every method below does the same.
   */
  public static ListenableFuture b(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession mediaLibrarySession, MediaSession.ControllerInfo controllerInfo, String str, @IntRange(from = 0) int page, @IntRange(from = 1) int pageSize, @Nullable MediaLibraryService.LibraryParams libraryParams) {
    // The returned future is complete already, so listeners added to it run without waiting; page
    // and pageSize are not checked against their annotated ranges.
    return Futures.immediateFuture(
        LibraryResult.ofError(-6));
  }

  /**
   * Same error result for a request that carries only a string.
   */
  public static ListenableFuture c(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession mediaLibrarySession, MediaSession.ControllerInfo controllerInfo, String str) {
    return Futures.immediateFuture(
        LibraryResult.ofError(-6));
  }

  /**
   * Same error result for a request that carries only optional params.
   */
  public static ListenableFuture d(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession mediaLibrarySession, MediaSession.ControllerInfo controllerInfo, @Nullable MediaLibraryService.LibraryParams libraryParams) {
    return Futures.immediateFuture(
        LibraryResult.ofError(-6));
  }

  /**
   * Same shape as the paged method above, and the same error result.
   */
  public static ListenableFuture e(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession mediaLibrarySession, MediaSession.ControllerInfo controllerInfo, String str, @IntRange(from = 0) int page, @IntRange(from = 1) int pageSize, @Nullable MediaLibraryService.LibraryParams libraryParams) {
    return Futures.immediateFuture(
        LibraryResult.ofError(-6));
  }

  /**
   * Same error result for a request that carries a string and optional params.
   */
  public static ListenableFuture f(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession mediaLibrarySession, MediaSession.ControllerInfo controllerInfo, String str, @Nullable MediaLibraryService.LibraryParams libraryParams) {
    return Futures.immediateFuture(
        LibraryResult.ofError(-6));
  }

  /**
   * Same shape as the previous method, and the same error result.
   */
  public static ListenableFuture g(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession mediaLibrarySession, MediaSession.ControllerInfo controllerInfo, String str, @Nullable MediaLibraryService.LibraryParams libraryParams) {
    return Futures.immediateFuture(
        LibraryResult.ofError(-6));
  }

  public static ListenableFuture h(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession mediaLibrarySession, MediaSession.ControllerInfo controllerInfo, String str) {
    return Futures.immediateFuture(
        LibraryResult.ofError(-6));
  }
}

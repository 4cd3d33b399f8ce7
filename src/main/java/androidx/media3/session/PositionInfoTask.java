/*
 * Shares three fields between two layouts: two PositionInfo values and an int for the controller
 * callback path, or a controller, an index and a MediaItem for the remote session path.
 */
package androidx.media3.session;

import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

public final class PositionInfoTask implements MediaControllerImplBase.RemoteSessionTask, MediaSessionImpl.RemoteControllerTask {
    public final int index;
    public final Object first;
    /**
     * Typed as Bundleable so it can hold either a PositionInfo or a MediaItem.
     */
    public final Bundleable second;

    public PositionInfoTask(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        this.first = positionInfo;
        this.second = positionInfo2;
        this.index = i;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // Works only with the controller constructor; when first holds a PositionInfo, the cast
        // throws.
        MediaControllerImplBase.K((MediaControllerImplBase) this.first, this.index, (MediaItem) this.second, iMediaSession, i);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // The int given to the first constructor follows the two positions and reaches d after
        // them.
        MediaSessionImpl.PlayerListener.d((Player.PositionInfo) this.first, (Player.PositionInfo) this.second, this.index, controllerCb, i);
    }

    public PositionInfoTask(MediaControllerImplBase mediaControllerImplBase, int i, MediaItem mediaItem) {
        this.first = mediaControllerImplBase;
        this.index = i;
        this.second = mediaItem;
    }
}

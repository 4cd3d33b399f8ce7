package androidx.media3.session;

import android.view.Surface;

import androidx.media3.common.util.Consumer;

import java.util.List;

public final class BaseSurfaceTask
    implements MediaControllerImplBase.RemoteSessionTask, Consumer {
  public final int taskType;
  public final Object value;
  public final MediaControllerImplBase base;
  public BaseSurfaceTask(MediaControllerImplBase base, Object value, int taskType) {
    this.taskType = taskType;
    this.base = base;
    this.value = value;
  }

  @Override
  public void run(IMediaSession iMediaSession, int seq) {
    // Kind 0 expects a Surface in value. Any other kind expects a List.
    switch (this.taskType) {
      case 0:
        MediaControllerImplBase.Z(this.base, (Surface)value, iMediaSession, seq);
        return;

      default:
        MediaControllerImplBase.E(this.base, (List)value, iMediaSession, seq);
        return;

    }
  }

  /**
   * accept ignores the kind and always casts value to SessionCommands.
   */
  @Override
  public void accept(Object listener) {
    MediaControllerImplBase.p(this.base, (SessionCommands)value, (MediaController.Listener)listener);
  }

}

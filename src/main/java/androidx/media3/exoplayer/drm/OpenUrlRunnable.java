/*
 * For type 4, starts an ACTION_VIEW intent for url from the pay activity, letting whichever app
 * handles the link open it. Other types do nothing.
 */
package androidx.media3.exoplayer.drm;

import android.content.Intent;
import android.net.Uri;
import com.cb.pay.WebviewPayActivity;

public final class OpenUrlRunnable implements Runnable {
    private final int type;
    private final String url;
    private final WebviewPayActivity activity;

    public OpenUrlRunnable(int type, String url, WebviewPayActivity activity) {
        this.type = type;
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (type == 4) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

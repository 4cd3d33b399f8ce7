/*
 * Closes the pay web page only when run with type 6, reading the activity through the bridge's
 * reference. Nothing happens when that reference yields null.
 */
package androidx.appcompat.widget;

import app.pay.WebPayJsBridge;
import com.cb.pay.WebviewPayActivity;

public final class FinishPayActivityRunnable implements Runnable {
    private final WebPayJsBridge bridge;
    private final int type;

    public FinishPayActivityRunnable(WebPayJsBridge bridge, int type) {
        this.bridge = bridge;
        this.type = type;
    }

    @Override
    public void run() {
        WebviewPayActivity activity = bridge.getActivityRef().get();
        if (type == 6 && activity != null) activity.finish();
    }
}

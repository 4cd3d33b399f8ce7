/*
 * Confirm handler for a call dialog: confirming hangs up only when the listener was built with
 * type 7. Any other type, and cancelling, does nothing.
 */
package androidx.media3.cast;

import com.cb.basics.AppAlertDialog;
import com.cb.videocall.activity.CallActivity;

public final class HangUpOnConfirmListener implements AppAlertDialog.OnButtonClickListener {
    private final CallActivity activity;
    private final int type;

    public HangUpOnConfirmListener(CallActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onConfirmClick() {
        if (type == 7) activity.hangUp();
    }

    @Override
    public void onCancelClick() {
    }
}

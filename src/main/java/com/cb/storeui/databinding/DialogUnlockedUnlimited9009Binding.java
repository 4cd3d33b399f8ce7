/*
 * View binding for the unlock-unlimited dialog layout; it holds only the root view that inflate
 * creates.
 */
package com.cb.storeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.cb.videocall.R;

public final class DialogUnlockedUnlimited9009Binding implements ViewBinding {
    private final View rootView;

    private DialogUnlockedUnlimited9009Binding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogUnlockedUnlimited9009Binding inflate(LayoutInflater inflater) {
        // With no parent passed, the root's layout attributes from the XML are not applied at
        // inflation.
        return new DialogUnlockedUnlimited9009Binding(inflater.inflate(R.layout.dialog_unlocked_unlimited_9009, null, false));
    }
}

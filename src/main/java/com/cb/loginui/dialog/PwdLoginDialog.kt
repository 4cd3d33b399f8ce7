/*
 * Dialog click handlers: one dismisses the dialog, and the other toggles whether the password
 * field shows its text.
 */
package com.cb.loginui.dialog

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog

class PwdLoginDialog(context: Context) : AppCompatDialog(context) {
    companion object {
        @JvmStatic
        fun onDialogClick(dialog: PwdLoginDialog, v: View?) = dialog.dismiss()

        /** Shows or hides the password; the eye icon is selected while it shows. */
        @JvmStatic
        fun onTogglePasswordClick(eye: ImageView, pwd: EditText, v: View?) {
            // True while the text is masked, so a tap on masked text reveals it and a tap on plain
            // text masks it again.
            val show = pwd.transformationMethod is PasswordTransformationMethod
            pwd.transformationMethod =
                if (show) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            eye.isSelected = show
            // Puts the cursor back at the end of the text after the swap.
            pwd.setSelection(pwd.text.length)
        }
    }
}

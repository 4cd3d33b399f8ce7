/*
 * Builds and shows a platform AlertDialog from bundle strings and forwards button taps to one
 * optional listener; dismiss closes the last dialog shown.
 */
package com.cb.basics

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View

/** An alert built from the bundle's "message", "cancelText" and "confirmText"; an empty text hides its button. */
class AppAlertDialog {
    interface OnButtonClickListener {
        fun onConfirmClick()
        fun onCancelClick()
    }

    private var listener: OnButtonClickListener? = null
    private var dialog: AlertDialog? = null

    fun setOnButtonClickListener(listener: OnButtonClickListener?) {
        this.listener = listener
    }

    fun showDialog(context: Context, bundle: Bundle) {
        val builder = AlertDialog.Builder(context).setMessage(bundle.getString("message"))
        // takeUnless treats null and empty alike as no button, so with neither text the dialog
        // shows only its message.
        bundle.getString("confirmText").takeUnless { it.isNullOrEmpty() }?.let {
            builder.setPositiveButton(it) { _, _ -> listener?.onConfirmClick() }
        }
        bundle.getString("cancelText").takeUnless { it.isNullOrEmpty() }?.let {
            builder.setNegativeButton(it) { _, _ -> listener?.onCancelClick() }
        }
        // show() builds and displays in one step. The reference is kept so dismiss can close it,
        // and each showDialog call replaces it.
        dialog = builder.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    companion object {
        fun onActionClick(dialog: AppAlertDialog, v: View?) = dialog.dismiss()
    }
}

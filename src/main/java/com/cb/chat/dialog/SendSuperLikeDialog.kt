package com.cb.chat.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.view.View

/** Sending plays the dialog's send animation and hands the like to onSend. */
class SendSuperLikeDialog(context: Context) : Dialog(context) {
    var onSend: (() -> Unit)? = null

    companion object {
        fun onSendClick(animator: ValueAnimator, dialog: SendSuperLikeDialog, v: View?) {
            animator.start()
            dialog.onSend?.invoke()
        }
    }
}

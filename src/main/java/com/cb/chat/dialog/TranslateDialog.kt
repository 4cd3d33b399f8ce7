/*
 * Dialog that inflates its own translate binding at construction and sets it as content. Translate
 * clicks hand the views to onTranslate and then dismiss the dialog.
 */
package com.cb.chat.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.cb.chat.databinding.DialogTranslateBinding

/** Translation choice; onTranslate gets the dialog's views when the user asks to translate. */
class TranslateDialog(context: Context) : Dialog(context) {
    /**
     * Property initialisers run in the constructor, so the content is set before any show;
     * layoutInflater comes from the dialog's context.
     */
    val binding = DialogTranslateBinding.inflate(layoutInflater).also { setContentView(it.root) }
    var onTranslate: ((DialogTranslateBinding) -> Unit)? = null

    companion object {
        fun onDialogClick(dialog: TranslateDialog, v: View?) = dialog.dismiss()

        fun onTranslateClick(binding: DialogTranslateBinding, dialog: TranslateDialog, v: View?) {
            dialog.onTranslate?.invoke(binding)
            dialog.dismiss()
        }
    }
}

/*
 * Keeps the selected option only in the selected flags of the root's direct children.
 * onOptionClick marks the clicked child and clears the rest, and onUnlockClick reads the first
 * selected child back, reports its id and closes the dialog. The choice therefore reaches the
 * listener only if an option click came before the unlock click.
 */
package com.cb.storeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cb.storeui.databinding.DialogUnlockedUnlimited9009Binding

/** Offers options to unlock unlimited chat; the chosen option's view id goes to [listener]. */
class UnLockedUnlimited9009Dialog(context: Context, val listener: ((Int) -> Unit)?) : Dialog(context) {
    /**
     * Declared before init so the binding already exists when init sets its root as content.
     */
    val binding = DialogUnlockedUnlimited9009Binding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    companion object {
        fun onCloseClick(dialog: UnLockedUnlimited9009Dialog, v: View?) = dialog.dismiss()

        /** Selects the clicked option and clears the others. */
        fun onOptionClick(binding: DialogUnlockedUnlimited9009Binding, v: View?) {
            val root = binding.root as ViewGroup
            // A clicked view that is not a direct child of the root leaves every option cleared.
            for (i in 0 until root.childCount) root.getChildAt(i).isSelected = root.getChildAt(i) == v
        }

        fun onUnlockClick(binding: DialogUnlockedUnlimited9009Binding, dialog: UnLockedUnlimited9009Dialog, v: View?) {
            val root = binding.root as ViewGroup
            val chosen = (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { it.isSelected }
            // With nothing selected View.NO_ID is passed, and a null listener means the result is
            // dropped.
            dialog.listener?.invoke(chosen?.id ?: View.NO_ID)
            dialog.dismiss()
        }
    }
}

/*
 * A single-choice alert over three fixed entries. showDialog stores the bundle as arguments and
 * shows the fragment at once with showNow. onCreateDialog preselects the label that matches the
 * "gender_select" argument, ignoring case. The chosen index lives in checked. On OK, the matching
 * entity, or null when nothing is chosen, goes to the action from setOnConfirmAction. That action
 * must be set before OK is pressed to have any effect.
 */
package com.cb.discover.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cb.discover.R

/** Picks the gender to match; opens on the label passed as "gender_select". */
class GenderSelectionDialog : DialogFragment() {
    class GenderSelectionEntity(val desc: String?, val img: Int)

    private var confirmAction: ((GenderSelectionEntity?) -> Unit)? = null
    /**
     * -1 means nothing is selected; getOrNull turns it into a null entity.
     */
    private var checked = -1

    fun showDialog(activity: FragmentActivity, bundle: Bundle) {
        arguments = bundle
        showNow(activity.supportFragmentManager, "GenderSelectionDialog")
    }

    fun setOnConfirmAction(action: (GenderSelectionEntity?) -> Unit) {
        confirmAction = action
    }

    private fun entities() = listOf(
        GenderSelectionEntity(getString(R.string.g1_gender_female), R.drawable.ic_gender_female),
        GenderSelectionEntity(getString(R.string.g1_gender_male), R.drawable.ic_gender_male),
        GenderSelectionEntity(getString(R.string.g1_gender_both), R.drawable.ic_gender_both)
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val labels = entities().map { it.desc }.toTypedArray()
        val current = arguments?.getString("gender_select")
        // For example, an argument equal to the second label in any letter case gives 1; no match
        // or no argument gives -1, so no row starts checked.
        checked = labels.indexOfFirst { it.equals(current, ignoreCase = true) }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.g1_gender_title)
            .setSingleChoiceItems(labels, checked) { _, which -> checked = which }
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirmClick(this, null) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCloseClick(this, null) }
            .create()
    }

    companion object {
        fun onCloseClick(dialog: GenderSelectionDialog, v: View?) = dialog.dismiss()

        fun onConfirmClick(dialog: GenderSelectionDialog, v: View?) {
            dialog.confirmAction?.invoke(dialog.entities().getOrNull(dialog.checked))
            dialog.dismiss()
        }
    }
}

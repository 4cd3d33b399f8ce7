package com.cb.mineui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cb.mineui.R

class RateAppDialog : DialogFragment() {
    fun showDialog(context: Context, args: Bundle?) {
        if (isAdded) return
        arguments = args
        show((context as FragmentActivity).supportFragmentManager, "RateAppDialog")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(R.string.rate_app_tip)
            .setPositiveButton(R.string.rate_app) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
            }
            .setNegativeButton(R.string.rate_later, null).create()
}

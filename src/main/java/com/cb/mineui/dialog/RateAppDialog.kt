package com.cb.mineui.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class RateAppDialog : DialogFragment() {
    fun showDialog(context: Context, args: Bundle?) {
        if (isAdded) return
        arguments = args
        show((context as FragmentActivity).supportFragmentManager, "RateAppDialog")
    }
}

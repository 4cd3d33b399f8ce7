package com.cb.mineui.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class AccountCancelDialog : DialogFragment() {
    fun showDialog(context: Context, args: Bundle?) {
        arguments = args
        show((context as FragmentActivity).supportFragmentManager, "AccountCancelDialog")
    }
}

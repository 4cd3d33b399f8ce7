package com.cb.mineui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cb.http.BaseResponse
import com.cb.http.model.UserModel
import com.cb.mineui.R
import com.cb.router.provider.AccountServiceProvider
import request.BaseResultCallback

class AccountCancelDialog : DialogFragment() {
    fun showDialog(context: Context, args: Bundle?) {
        arguments = args
        show((context as FragmentActivity).supportFragmentManager, "AccountCancelDialog")
    }

    /** Confirm has the server cancel the account, then logs out as Settings does. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(R.string.account_cancel_tip)
            .setPositiveButton(R.string.account_cancel_confirm) { _, _ ->
                val activity = requireActivity()
                UserModel(activity.lifecycle).cancelAccount(object : BaseResultCallback<Any>(null) {
                    override fun onSuccess(data: BaseResponse<Any>?) = AccountServiceProvider.logout(activity)

                    override fun onError(t: Throwable?) {}
                })
            }
            .setNegativeButton(R.string.account_cancel_cancel, null).create()
}

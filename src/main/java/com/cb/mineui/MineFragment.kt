/*
 * Profile tab handlers: two remove the fragment from its parent manager, one opens the profile,
 * and one opens the wallet from the clicked view's context.
 */
package com.cb.mineui

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.cb.mineui.activity.ProfileActivity
import com.cb.storeui.coin.DiamondsActivity

class MineFragment : Fragment() {
    // The plain action of a fragment: it leaves its host.
    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        fun onDialogClick(fragment: MineFragment, view: View?) = fragment.close()

        fun onViewClick(fragment: MineFragment, view: View?) = fragment.close()

        /**
         * requireContext throws if the fragment is not attached.
         */
        fun onProfileClick(fragment: MineFragment, view: View?) =
            fragment.startActivity(Intent(fragment.requireContext(), ProfileActivity::class.java))

        fun onWalletClick(view: View?) {
            // A null view opens nothing.
            val context = view?.context ?: return
            context.startActivity(Intent(context, DiamondsActivity::class.java))
        }
    }
}

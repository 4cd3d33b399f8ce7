/*
 * Profile tab shown by the main screen. onCreateView inflates the layout and wires its rows to
 * settings, top-up, the free-coin ad dialog, invites and private media. The static handlers either
 * remove this fragment from its parent manager or open settings from a view's context.
 */
package com.cb.mineui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.listeners.StoreServiceClickListener
import com.cb.chat.ui.PrivateMediaActivity
import com.cb.homeui.dialog.LookAdGetCoinDialog
import com.cb.mineui.activity.InvitedActivity
import com.cb.mineui.activity.SettingActivity

class MineReviewFragment : Fragment() {
    // The plain action of a fragment: it leaves its host.
    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here; the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_mine_review, container, false)
        // Settings and top-up are handled by the store listener, keyed by 3 and 4, while the other
        // rows start their screens directly.
        view.findViewById<View>(R.id.mine_settings).setOnClickListener(StoreServiceClickListener(3))
        view.findViewById<View>(R.id.mine_top_up).setOnClickListener(StoreServiceClickListener(4))
        // Each tap makes a new dialog on the clicked view's context, so the dialog requests its ad
        // config again.
        view.findViewById<View>(R.id.mine_free_coins).setOnClickListener { LookAdGetCoinDialog(it.context).show() }
        view.findViewById<View>(R.id.mine_invited).setOnClickListener { startActivity(Intent(it.context, InvitedActivity::class.java)) }
        view.findViewById<View>(R.id.mine_private_media).setOnClickListener { startActivity(Intent(it.context, PrivateMediaActivity::class.java)) }
        return view
    }

    companion object {
        fun onActionClick(fragment: MineReviewFragment, view: View?) = fragment.close()

        fun onDialogClick(fragment: MineReviewFragment, view: View?) = fragment.close()

        fun onPageClick(fragment: MineReviewFragment, view: View?) = fragment.close()

        fun onViewClick(fragment: MineReviewFragment, view: View?) = fragment.close()

        fun onSettingClick(view: View?) {
            val context = view?.context ?: return
            // A null view opens nothing. This opens settings directly, unlike the settings row.
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}

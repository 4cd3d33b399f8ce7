package com.cb.mineui

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.cb.mineui.activity.SettingActivity

class MineReviewFragment : Fragment() {
    // The plain action of a fragment: it leaves its host.
    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        fun onActionClick(fragment: MineReviewFragment, view: View?) = fragment.close()

        fun onDialogClick(fragment: MineReviewFragment, view: View?) = fragment.close()

        fun onPageClick(fragment: MineReviewFragment, view: View?) = fragment.close()

        fun onViewClick(fragment: MineReviewFragment, view: View?) = fragment.close()

        fun onSettingClick(view: View?) {
            val context = view?.context ?: return
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}

package com.cb.homeui

import android.view.View
import androidx.fragment.app.Fragment

class RankFragment : Fragment() {
    // The plain action of a fragment: it leaves its host.
    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        fun onDialogClick(fragment: RankFragment, view: View?) = fragment.close()

        fun onPageClick(fragment: RankFragment, view: View?) = fragment.close()
    }
}

package com.cb.homeui

import android.view.View
import androidx.fragment.app.Fragment

class FeedFragment : Fragment() {
    // The plain action of a fragment: it leaves its host.
    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        fun onViewClick(fragment: FeedFragment, view: View?) = fragment.close()
    }
}

/*
 * A fragment with no view code; all three companion click handlers remove it from its parent
 * fragment manager with a plain commit.
 */
package com.cb.homeui

import android.view.View
import androidx.fragment.app.Fragment

class FeedParentFragment : Fragment() {
    // The plain action of a fragment: it leaves its host.
    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        fun onActionClick(fragment: FeedParentFragment, view: View?) = fragment.close()

        fun onDialogClick(fragment: FeedParentFragment, view: View?) = fragment.close()

        fun onPageClick(fragment: FeedParentFragment, view: View?) = fragment.close()
    }
}

/*
 * A fragment with no view code; its page-click handler removes it via close.
 */
package com.cb.chat.ui

import android.view.View
import androidx.fragment.app.Fragment

class FriendFragment : Fragment() {
    companion object {
        fun onPageClick(fragment: FriendFragment, v: View?) = fragment.close()
    }
}

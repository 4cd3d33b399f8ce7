package com.cb.chat.ui

import android.view.View
import androidx.fragment.app.Fragment

class MessageFragment : Fragment() {
    companion object {
        fun onDialogClick(fragment: MessageFragment, v: View?) = fragment.close()

        fun onPageClick(fragment: MessageFragment, v: View?) = fragment.close()

        fun onViewClick(fragment: MessageFragment, v: View?) = fragment.close()
    }
}

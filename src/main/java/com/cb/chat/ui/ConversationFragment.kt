package com.cb.chat.ui

import android.view.View
import androidx.fragment.app.Fragment

class ConversationFragment : Fragment() {
    companion object {
        fun onViewClick(fragment: ConversationFragment, v: View?) = fragment.close()
    }
}

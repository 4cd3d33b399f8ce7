package com.cb.chat.ui

import androidx.fragment.app.Fragment

/** Removes the fragment from its screen. */
internal fun Fragment.close() {
    if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
}

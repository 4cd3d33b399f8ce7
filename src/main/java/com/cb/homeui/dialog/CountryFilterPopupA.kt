/*
 * Popup window with one click handler, which dismisses the given popup whatever view was clicked.
 */
package com.cb.homeui.dialog

import android.content.Context
import android.view.View
import android.widget.PopupWindow

class CountryFilterPopupA(context: Context) : PopupWindow(context) {
    companion object {
        fun onPageClick(popup: CountryFilterPopupA, view: View?) = popup.dismiss()
    }
}

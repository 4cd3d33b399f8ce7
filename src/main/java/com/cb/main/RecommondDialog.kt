/*
 * Dialog whose single click handler dismisses it. Its view parameter is declared non-null.
 */
package com.cb.main

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog

class RecommondDialog(context: Context) : AppCompatDialog(context) {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: RecommondDialog, v: View) {
            dialog.dismiss()
        }
    }
}

/*
 * Plain Dialog whose view clicks dismiss it, plus a nested adapter that tracks the picked
 * explanation row.
 */
package com.cb.chat.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.net.httpworker.entity.IntimacyExplain

class IntimacyExplainDialog(context: Context) : Dialog(context) {
    /** The explanation rows; a picked row is kept and handed to listener. */
    class IntimacyExplainAdapter {
        var selected: IntimacyExplain? = null
        var listener: ((IntimacyExplain) -> Unit)? = null

        companion object {
            fun onItemClick(adapter: IntimacyExplainAdapter, item: IntimacyExplain, v: View?) {
                // The item is stored before the listener runs, so the listener already sees it as
                // selected; the pick is kept even when no listener is set.
                adapter.selected = item
                adapter.listener?.invoke(item)
            }
        }
    }

    companion object {
        fun onViewClick(dialog: IntimacyExplainDialog, v: View?) = dialog.dismiss()
    }
}

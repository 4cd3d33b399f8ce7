package com.cb.chat.adapter

import android.view.View
import com.net.httpworker.entity.HistoryRecord

/** Search history; the owner hears of a picked record and of clearing (null). */
class HistoryRecordAdapter {
    val records = ArrayList<HistoryRecord>()
    var listener: ((HistoryRecord?) -> Unit)? = null

    companion object {
        fun onClearClick(adapter: HistoryRecordAdapter, v: View?) {
            adapter.records.clear()
            adapter.listener?.invoke(null)
        }

        fun onRecordClick(adapter: HistoryRecordAdapter, record: HistoryRecord, v: View?) {
            adapter.listener?.invoke(record)
        }
    }
}

package com.cb.homeui.adapter

import android.view.View
import com.net.httpworker.entity.RankData

/** The top three of a rank list; a tap selects that entry and tells the owner. */
class RankHeaderAdapter(private val onPick: (RankData) -> Unit) {
    var selected: RankData? = null
        private set

    private fun pick(item: RankData) {
        selected = item
        onPick(item)
    }

    companion object {
        fun onFirstClick(adapter: RankHeaderAdapter, item: RankData, view: View?) = adapter.pick(item)

        fun onSecondClick(adapter: RankHeaderAdapter, item: RankData, view: View?) = adapter.pick(item)

        fun onThirdClick(adapter: RankHeaderAdapter, item: RankData, view: View?) = adapter.pick(item)
    }
}

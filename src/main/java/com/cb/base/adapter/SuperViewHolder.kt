/*
 * ViewHolder that looks up each child view once and reuses it.
 */
package com.cb.base.adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Caches the views of its item by id. */
open class SuperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View?>()

    fun getView(id: Int): View? {
        var view = views.get(id)
        // A null lookup result is stored too, so an absent id is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view
    }
}

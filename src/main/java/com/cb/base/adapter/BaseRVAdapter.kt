/*
 * Base RecyclerView adapter over the mutable list mList. Subclasses supply a layout per view type
 * and bind each row, while this class inflates rows and wires the row tap.
 */
package com.cb.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Inflates getLayoutId(viewType) per item; a tap on an item reports its position and data. */
abstract class BaseRVAdapter<T>(context: Context?) : RecyclerView.Adapter<SuperViewHolder>() {
    var mContext: Context? = context
    var mList: MutableList<T> = ArrayList()

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun onItemViewClick(position: Int, item: T)

    abstract fun onBindItemView(holder: SuperViewHolder?, position: Int)

    override fun getItemCount() = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SuperViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: SuperViewHolder, position: Int) {
        // The position is read from the holder at tap time rather than captured at bind time, so a
        // row that has shifted since binding reports its current index. NO_POSITION, as during
        // removal, is ignored.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemViewClick(pos, mList[pos])
        }
        onBindItemView(holder, position)
    }
}

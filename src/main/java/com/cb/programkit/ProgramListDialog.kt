package com.cb.programkit

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import app.program.order.ProgramOrderCallback
import app.program.order.ProgramOrderPresenter
import com.net.httpworker.entity.ProgramList

/**
 * The programmes an anchor offers during a call; a tap orders one, and the order's outcome goes to [listener].
 */
class ProgramListDialog(
    context: Context,
    val anchorId: String?,
    val programs: List<ProgramList>,
    val callId: String?,
    val showGuide: Boolean,
) : Dialog(context), ProgramOrderCallback {
    var listener: PlaceOrderListener? = null
    private val presenter = ProgramOrderPresenter(anchorId).also { it.view = this }
    val list = ListView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(list)
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.onDetach()
    }

    override fun onProgramList(programs: List<ProgramList>?) {
        val items = programs.orEmpty()
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { "${it.name} ${it.price}" })
        list.setOnItemClickListener { _, _, position, _ -> presenter.placeOrder(items[position]) }
    }

    override fun onPlaceOrderSuccess(anchorId: String, program: ProgramList) {
        listener?.onPlaceOrderSuccess(anchorId, program)
        dismiss()
    }

    override fun onPlaceOrderFailure(message: String?) {
        listener?.onPlaceOrderFailure(message)
    }

    interface PlaceOrderListener {
        fun onPlaceOrderSuccess(anchorId: String, program: ProgramList)

        fun onPlaceOrderFailure(message: String?)
    }
}

/*
 * Lists the user's anchors of one type through InvitePresenter, with a three-tab indicator above
 * the list. The overridden hooks supply the layout id, the view binding and the presenter.
 * initView wires the tabs and observes the presenter's anchorsBean, so each update rebuilds the
 * list adapter. initData requests one page using currentType, page and pageSize.
 */
package com.cb.mineui.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import app.listeners.InvitedTabClickListener
import base.BaseListener
import com.cb.base.basics.BaseActivity
import com.cb.mine.InvitePresenter
import com.cb.mineui.R
import com.cb.mineui.databinding.ActivityInvitedBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class InvitedActivity : BaseActivity<InvitePresenter, BaseListener>() {
    lateinit var binding: ActivityInvitedBinding
    /**
     * currentType, page and pageSize are the arguments initData sends to getMyAnchorsList; with
     * the start values it asks for type 2, page 1, 20 rows.
     */
    var currentType = 2
    var page = 1
    val pageSize = 20
    var isLoadMore = false

    override fun getLayoutResId() = R.layout.activity_invited

    override fun initViewBinding(rootView: View?) {
        // rootView is asserted non-null, and bind throws if the layout has no magicIndicator.
        binding = ActivityInvitedBinding.bind(rootView!!)
    }

    override fun createPresenter() = initPresenter(InvitePresenter::class.java)

    /** Three tabs; a tab's click picks its list type (InvitedTabClickListener, mode 1) and the list shows its anchors. */
    override fun initView(savedInstanceState: Bundle?) {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = 3

            override fun getTitleView(context: Context, index: Int): View = TextView(context).apply {
                // Tab titles are just the numbers 1 to 3, taken from the zero-based index.
                text = "${index + 1}"
                gravity = Gravity.CENTER
                setOnClickListener(InvitedTabClickListener(index, this@InvitedActivity, navigator, 1))
            }
        }
        binding.magicIndicator.setNavigator(navigator)
        val list = findViewById<ListView>(R.id.list)
        // The empty view shows while the adapter is unset or has no rows, as it is before the
        // first reply.
        list.emptyView = findViewById(R.id.empty)
        presenter?.anchorsBean?.observe(this) { anchors ->
            list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, anchors.orEmpty().map { it.nickname })
        }
    }

    override fun initData() {
        presenter?.getMyAnchorsList(currentType, page, pageSize)
    }

    companion object {
        fun onViewClick(activity: InvitedActivity, view: View?) = activity.finish()
    }
}

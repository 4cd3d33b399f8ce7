package com.cb.mineui.activity

import android.os.Bundle
import android.view.View
import base.BaseListener
import com.cb.base.basics.BaseActivity
import com.cb.mine.InvitePresenter
import com.cb.mineui.R
import com.cb.mineui.databinding.ActivityInvitedBinding

class InvitedActivity : BaseActivity<InvitePresenter, BaseListener>() {
    lateinit var binding: ActivityInvitedBinding
    var currentType = 2
    var page = 1
    val pageSize = 20
    var isLoadMore = false

    override fun getLayoutResId() = R.layout.activity_invited

    override fun initViewBinding(rootView: View?) {
        binding = ActivityInvitedBinding.bind(rootView!!)
    }

    override fun createPresenter() = initPresenter(InvitePresenter::class.java)

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {
        presenter?.getMyAnchorsList(currentType, page, pageSize)
    }

    companion object {
        fun onViewClick(activity: InvitedActivity, view: View?) = activity.finish()
    }
}

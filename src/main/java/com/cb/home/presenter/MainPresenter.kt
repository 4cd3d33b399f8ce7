package com.cb.home.presenter

import androidx.lifecycle.MutableLiveData
import com.cb.base.framework.BaseNoUIPresenter

/** Main screen: a posted run asks the screen to offer its recommendation. */
class MainPresenter : BaseNoUIPresenter() {
    val showRecommend by lazy { MutableLiveData<Boolean>() }

    override fun start() {}

    override fun onDetach() {}

    companion object {
        @JvmStatic
        fun postShowRecommend(presenter: MainPresenter) {
            presenter.showRecommend.postValue(true)
        }
    }
}

/*
 * Holds a lazily created live data for countdown ticks, and the static onTick posts each tick to
 * it with postValue, which may be called from a background thread.
 */
package com.cb.home.presenter

import androidx.lifecycle.MutableLiveData
import com.cb.base.framework.BaseNoUIPresenter

/** Home "hot" list: posts each tick of its countdown. */
class HotPresenter : BaseNoUIPresenter() {
    val countdown by lazy { MutableLiveData<Long>() }

    override fun start() {}

    override fun onDetach() {}

    companion object {
        @JvmStatic
        fun onTick(presenter: HotPresenter, tick: Long) {
            presenter.countdown.postValue(tick)
        }
    }
}

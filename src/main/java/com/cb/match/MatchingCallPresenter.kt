package com.cb.match

import com.cb.base.framework.BaseNoUIPresenter

/** Presenter of the match-success page, which calls through CallingServiceProvider itself. */
class MatchingCallPresenter : BaseNoUIPresenter() {
    override fun start() {}

    override fun onDetach() {}
}

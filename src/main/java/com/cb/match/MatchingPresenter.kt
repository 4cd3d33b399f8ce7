package com.cb.match

import com.cb.base.framework.BaseNoUIPresenter

/** Presenter of the match entry page; the page itself drives gender choice and the unlock prompt. */
class MatchingPresenter : BaseNoUIPresenter() {
    override fun start() {}

    override fun onDetach() {}
}

package com.cb.router.provider

import app.analytics.CloseEvent
import org.greenrobot.eventbus.EventBus

object ConstellationServiceProvider {
    /** The match-success page closes: the screens of that match (the searching page) close with it. */
    fun closeMatchSuccessPage() = EventBus.getDefault().post(CloseEvent("match_success_close"))
}

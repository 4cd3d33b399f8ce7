package com.cb.base.framework

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Observes its screen's lifecycle; onDetach runs when the screen is destroyed. */
abstract class BaseNoUIPresenter : DefaultLifecycleObserver {
    var lifecycle: Lifecycle? = null

    abstract fun start()

    abstract fun onDetach()

    override fun onDestroy(owner: LifecycleOwner) {
        onDetach()
    }
}

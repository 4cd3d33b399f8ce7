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

    companion object {
        /** Makes a [cls] presenter for [owner]: it follows the owner's lifecycle and, with a UI, shows on it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <P> create(cls: Class<out P>, owner: LifecycleOwner): P {
            val p = cls.getDeclaredConstructor().newInstance()
            if (p is BaseNoUIPresenter) {
                p.lifecycle = owner.lifecycle
                owner.lifecycle.addObserver(p)
            }
            if (p is BaseUIPresenter<*>) (p as BaseUIPresenter<Any>).view = owner
            return p
        }
    }
}

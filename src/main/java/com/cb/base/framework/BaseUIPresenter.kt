package com.cb.base.framework

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A presenter with a view; viewModelScope is cancelled and the view dropped on destroy. */
abstract class BaseUIPresenter<V> : BaseNoUIPresenter() {
    var view: V? = null

    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        viewModelScope.cancel()
        view = null
    }
}

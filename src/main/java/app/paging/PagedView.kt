/*
 * View contract for paged lists that adds loading, empty and network-error states to BaseListener.
 */
package app.paging

import base.BaseListener

/**
 * Paged view contract.
 */
interface PagedView<T> : BaseListener {
    fun showLoading()

    fun hideLoading()

    fun onEmptyView()

    fun onNetError()
}

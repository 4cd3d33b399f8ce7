/*
 * Callbacks a list screen receives for its loading, empty and network-error states.
 */
package app.im.tasks

import base.BaseListener

interface ListStateCallback<T> : BaseListener {
    fun showLoading()

    fun hideLoading()

    fun onEmptyView()
    fun onNetError()
}

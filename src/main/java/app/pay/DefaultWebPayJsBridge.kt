/*
 * Concrete WebPayJsBridge with nothing added, needed because the base class is abstract.
 */
package app.pay

import com.cb.pay.WebviewPayActivity

class DefaultWebPayJsBridge(activity: WebviewPayActivity) : WebPayJsBridge(activity)

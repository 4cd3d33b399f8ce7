package navigation

import routing.ARouterHolder

object NavigatorHelper {
    /** Opens url in the app's web page; showTitle keeps its title bar. */
    fun openWebUrl(url: String?, showTitle: Boolean) {
        ARouterHolder.build("/web/activity").withString("webUrl", url).withBoolean("show_title", showTitle).navigation()
    }

    fun navigate(path: String) {
        ARouterHolder.build(path).navigation()
    }
}

package common

import ads.AdInfo

/** Ad lifecycle callbacks; each does nothing unless overridden. */
open class AdEventListener {
    open fun onAdShow(info: AdInfo?) {}

    open fun onAdComplete(info: AdInfo?) {}

    open fun onAdRevenue(info: AdInfo?) {}

    open fun onAdClosed(info: AdInfo?) {}
}

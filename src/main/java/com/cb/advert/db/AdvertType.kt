/*
 * Integer codes for the two advert kinds, as compile-time constants.
 */
package com.cb.advert.db

object AdvertType {
    const val REWARD_VIDEO = 1
    const val INTERSTITIAL = 2
}

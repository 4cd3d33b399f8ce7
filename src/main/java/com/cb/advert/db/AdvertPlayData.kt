package com.cb.advert.db

/** Plays of one advert type on one network in one day. */
class AdvertPlayData {
    var placement_id: String? = null
    var advert_platform: String = ""
    var advert_ecpm: Double = 0.0
    var day_date: String = ""
    var play_time: Long = 0
    var advert_type: Int = 0
    var play_count: Int = 0
}

package com.net.httpworker.entity.ad

class MyAdInfo

/** Watched-ad state of one ad type: limit per day and how many are left. */
class ViewConfig(val type: String? = null, val watched: Int = 0, val limit: Int = 0, val remain: Int = 0)

package com.cb.rtm.im.service

import storage.UserManager

/**
 * The IM side's view of the logged-in user.
 */
class UserService {
    fun getLoginUserId(): String? = UserManager.instance().uid
}

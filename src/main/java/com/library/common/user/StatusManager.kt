package com.library.common.user

import storage.UserManager

/** On/off switches the user sets on this device. */
class StatusManager private constructor() {
    val prefs = UserManager.Prefs("status")

    companion object {
        private val INSTANCE by lazy { StatusManager() }

        @JvmStatic
        fun getInstance(): StatusManager = INSTANCE
    }
}

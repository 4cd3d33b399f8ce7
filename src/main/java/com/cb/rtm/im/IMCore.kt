package com.cb.rtm.im

import com.cb.rtm.im.service.ConversationService
import com.cb.rtm.im.service.MessageService
import com.cb.rtm.im.service.UserService
import com.cb.rtm.im.service.impl.MessageServiceImpl

/**
 * Hands out the IM services by type.
 */
object IMCore {

    private val services: Map<Class<*>, Any> = mapOf(
        MessageService::class.java to MessageServiceImpl(),
        UserService::class.java to UserService(),
        ConversationService::class.java to ConversationService()
    )

    @JvmStatic
    fun getService(type: Class<*>): Any? = services[type]
}

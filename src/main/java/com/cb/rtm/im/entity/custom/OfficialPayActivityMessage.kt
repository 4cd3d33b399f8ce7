package com.cb.rtm.im.entity.custom

/**
 * Official pay-activity message shown in the chat list.
 */
class OfficialPayActivityMessage

package com.cb.rtm.im.entity.custom

/**
 * Coins message shown in the chat list.
 */
class CoinsMessage

/*
 * The three states a sent message can be in: sending, succeeded or failed.
 */
package com.cb.rtm.im.entity

enum class Status {
    SENDING, SUCCESS, FAIL
}

package com.cb.videocall.activity

import android.content.Context
import app.listeners.TranslateRunnable
import com.net.httpworker.entity.GiftsBean

/**
 * The gift drawer's answer: a sent gift shows over the call.
 */
class GiftDrawerCallback(val activity: CallActivity, val context: Context) {
    fun onGiftSent(position: Int, gift: GiftsBean) {
        activity.runOnUiThread(TranslateRunnable(position, activity, gift, 1))
    }
}

package com.cb.router.provider

import android.content.Context
import com.cb.giftkit.GiftDialog
import com.cb.videocall.activity.GiftDrawerCallback

object GiftServiceProvider {
    fun showGiftDialog(context: Context, callback: GiftDrawerCallback) = GiftDialog(context, callback).show()
}

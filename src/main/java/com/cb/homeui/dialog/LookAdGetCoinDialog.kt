package com.cb.homeui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.cb.advert.AdvertFactory

class LookAdGetCoinDialog(context: Context) : Dialog(context) {
    companion object {
        fun onCloseClick(dialog: LookAdGetCoinDialog, view: View?) = dialog.dismiss()

        fun onWatchAdClick(dialog: LookAdGetCoinDialog, view: View?) {
            AdvertFactory.showRewardAd("look_ad_get_coin", null, null)
            dialog.dismiss()
        }
    }
}

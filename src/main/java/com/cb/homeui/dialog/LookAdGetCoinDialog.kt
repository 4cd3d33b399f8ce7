/*
 * Dialog that shows the day's reward-ad counts and offers coins for watching an ad. onCreate binds
 * the counts text to the presenter's view config and then asks for that config. A watch goes
 * through the ad SDK, whose callback reports the view to the presenter under the same ad type.
 */
package com.cb.homeui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentDialog
import app.listeners.MessageDialogClickListener
import com.cb.advert.AdPresenter
import com.cb.advert.AdvertFactory
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.homeui.R

/** Coins for watching reward ads, with today's watched, limit and remaining counts. */
class LookAdGetCoinDialog(context: Context) : ComponentDialog(context) {
    /**
     * The presenter is created along with the dialog, so it exists before onCreate and belongs to
     * this instance.
     */
    val presenter = BaseNoUIPresenter.create(AdPresenter::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_look_ad_get_coin)
        val counts = findViewById<TextView>(R.id.tv_ad_counts)
        // The dialog is the lifecycle owner, so updates stop once it is destroyed. For example,
        // watched 2, limit 5 and remain 3 read "Watched 2/5, 3 left".
        presenter.mViewConfigData.observe(this) { counts.text = "Watched ${it.watched}/${it.limit}, ${it.remain} left" }
        findViewById<View>(R.id.btn_watch_ad).setOnClickListener(MessageDialogClickListener(this, 10))
        presenter.getAdViewConfig(AD_TYPE)
    }

    companion object {
        const val AD_TYPE = "coin"

        fun onCloseClick(dialog: LookAdGetCoinDialog, view: View?) = dialog.dismiss()

        fun onWatchAdClick(dialog: LookAdGetCoinDialog, view: View?) {
            // lookAd runs from the lambda passed to showRewardAd, not on the click itself.
            AdvertFactory.showRewardAd("look_ad_get_coin", { dialog.presenter.lookAd(AD_TYPE) }, null)
        }
    }
}

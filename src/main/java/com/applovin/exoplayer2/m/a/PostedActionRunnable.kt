/*
 * Runs one deferred action picked by an integer type code, casting the held object to the type
 * that branch expects. Branch 1 counts an interstitial ad play: it looks up today's row for the
 * ad's network and either inserts a new row or updates the existing one with a count raised by
 * one. The other branches hand the object to a static helper. Any code outside 0 to 7 falls
 * through to the last branch.
 */
package com.applovin.exoplayer2.m.a

import common.DateFormatUtil
import com.anythink.core.api.ATAdInfo
import com.cb.advert.db.AdvertDB
import com.cb.advert.db.AdvertPlayData
import com.cb.advert.db.AdvertType
import com.cb.home.presenter.MainPresenter
import com.cb.homeui.dialog.DayBoxDialog
import com.cb.router.provider.SignServiceProvider
import com.cb.store.ProductPayHelper
import com.cb.videocall.activity.CallActivity
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.j0_2
import com.inmobi.media.x1
import com.inmobi.media.x2_2

/**
 * The object must be of the class the branch for type casts to, or run throws ClassCastException.
 */
class PostedActionRunnable(val `object`: Any, val type:Int):Runnable {
    override fun run() {
        when(type){
            0->{
                i_2.a(`object` as i_2)
            }
            1->{
                val ad = `object` as ATAdInfo
                val day_date = DateFormatUtil.formatDate(System.currentTimeMillis())
                // The lookup is keyed by network id, interstitial type and formatted day, so
                // counts are kept per network per day.
                val queryAdvert = AdvertDB.get().queryAdvert(ad.networkFirmId.toString(), AdvertType.INTERSTITIAL,day_date)
                val data = AdvertPlayData().apply {
                    this.placement_id=ad.topOnPlacementId
                    this.advert_platform=ad.networkFirmId.toString()
                    this.advert_ecpm=ad.ecpm
                    this.day_date= DateFormatUtil.formatDate(System.currentTimeMillis())
                    this.play_time=System.currentTimeMillis()
                    this.advert_type=AdvertType.INTERSTITIAL
                    // Example: with no row for today the count is 0+1=1 and the row is inserted;
                    // with a stored count of 3 it becomes 4 and the row is updated.
                    this.play_count=(queryAdvert?.play_count?:0)+1
                }
                if (queryAdvert==null){
                    AdvertDB.get().insertAdvert(data)
                }else{
                    AdvertDB.get().updateAdvert(data)
                }
            }
            2->{
                MainPresenter.postShowRecommend(`object` as MainPresenter)
            }
            3->{
                val dialog = `object` as DayBoxDialog
                // A null listener only skips this callback; the provider is still told to dismiss
                // the dialog.
                dialog.listener?.onDismiss()
                SignServiceProvider.dismissDayBoxDialog()
            }
            4->{
                ProductPayHelper.openPayPage(`object` as ProductPayHelper)
            }
            5->{
                CallActivity.finishScreen(`object` as CallActivity)
            }
            6->{
                a_2.d(`object` as a_2)
            }
            7->{
                j0_2.c.a(`object` as j0_2)
            }
            else ->{
                // Every type code other than 0 to 7 lands here, so the object must then be an x1.
                x2_2.b(`object` as x1)
            }
        }
    }

}

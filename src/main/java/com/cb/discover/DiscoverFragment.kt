package com.cb.discover

import android.view.View
import androidx.fragment.app.Fragment
import com.cb.advert.AdvertFactory
import com.net.httpworker.entity.ad.MyAdInfo

class DiscoverFragment : Fragment() {
    companion object {
        /** The discover list's ad card plays the reward ad. */
        fun onAdClick(ad: MyAdInfo, fragment: DiscoverFragment, v: View?) {
            AdvertFactory.showRewardAd("discover", null, null)
        }
    }
}

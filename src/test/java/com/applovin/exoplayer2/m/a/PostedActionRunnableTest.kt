/*
 * Checks that PostedActionRunnable, run with an ATAdInfo and 1, counts an interstitial play in
 * AdvertDB with one row per network id and formatted day. The first run creates today's row with
 * count 1 and the ad info's placement id and eCPM. A repeat increments that row, another network
 * gets its own row, and a row seeded for yesterday keeps its count of 5.
 */
package com.applovin.exoplayer2.m.a

import com.anythink.core.api.ATAdInfo
import com.cb.advert.db.AdvertDB
import com.cb.advert.db.AdvertPlayData
import com.cb.advert.db.AdvertType
import common.DateFormatUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostedActionRunnableTest {
    @Test
    fun interstitialPlayCountedPerNetworkAndDay() {
        val db = AdvertDB.get()
        val now = System.currentTimeMillis()
        val today = DateFormatUtil.formatDate(now)
        // 86,400,000 ms is one day, so this row's date differs from today's and the runs must
        // leave it alone.
        val yesterday = DateFormatUtil.formatDate(now - 86_400_000)
        db.insertAdvert(AdvertPlayData().apply {
            advert_platform = "11"; advert_type = AdvertType.INTERSTITIAL; day_date = yesterday; play_count = 5
        })
        PostedActionRunnable(ATAdInfo(11, "pA", 2.5), 1).run()
        val first = db.queryAdvert("11", AdvertType.INTERSTITIAL, today)!!
        assertEquals(1, first.play_count)
        assertEquals("pA", first.placement_id)
        assertEquals(2.5, first.advert_ecpm, 0.0)
        PostedActionRunnable(ATAdInfo(11, "pA", 2.5), 1).run()
        PostedActionRunnable(ATAdInfo(12, "pB", 1.0), 1).run()
        assertEquals(2, db.queryAdvert("11", AdvertType.INTERSTITIAL, today)!!.play_count)
        assertEquals(1, db.queryAdvert("12", AdvertType.INTERSTITIAL, today)!!.play_count)
        assertEquals(5, db.queryAdvert("11", AdvertType.INTERSTITIAL, yesterday)!!.play_count)
    }
}

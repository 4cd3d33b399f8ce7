/*
 * Builds AdNativeDrawView from a hand-made attribute set at xxhdpi and checks attribute parsing,
 * the ad request and its release. Placement ids come from the static AdConfig.nativePlacementIds,
 * which is reset after each test so no test's list leaks into the next. The requested placement
 * shows as the text of the native ad view's first child, which is how the tests see which id was
 * chosen.
 */
package com.cb.advert

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import ads.AdConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class AdNativeDrawViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun build() = AdNativeDrawView(activity, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.ad_mode, "2")
        .addAttribute(R.attr.title_text_size, "48px")
        .addAttribute(R.attr.cta_text_size, "50px")
        .addAttribute(R.attr.title_text_color, "@color/white")
        .addAttribute(R.attr.cta_background, "@color/black")
        .build())

    @After
    fun tearDown() {
        AdConfig.nativePlacementIds = null
    }

    @Test
    fun readsAttributesRequestsAdAndReleasesItWhenDetached() {
        AdConfig.nativePlacementIds = mutableListOf("p1", "p2")
        val v = build()
        assertEquals(2, v.adMode)
        assertEquals(listOf(16f, 17f), listOf(v.titleTextSize, v.ctaTextSize))
        // The description colour and CTA background colour are not in the attribute set, so their
        // expected values are the view's defaults.
        assertEquals(listOf(R.color.white, R.color.black, R.color.blue, R.color.black),
            listOf(v.titleTextColor, v.descTextColor, v.ctaBackgroundColor, v.ctaBackground))
        val adView = v.nativeAdView!!
        assertSame(v, adView.parent)
        assertTrue((adView.getChildAt(0) as TextView).text.toString() in listOf("p1", "p2"))

        // Attaching the view and then removing it is what must empty the ad view of its children.
        activity.setContentView(FrameLayout(activity).apply { addView(v) })
        (v.parent as FrameLayout).removeView(v)
        assertEquals(0, adView.childCount)
    }

    @Test
    fun eachViewRequestsTheFirstOfTheSharedListAfterItsShuffle() {
        AdConfig.nativePlacementIds = mutableListOf("n1", "n2", "n3", "n4")
        // Twenty fresh views are built from one shared list. More than one distinct id shows that
        // the list is shuffled, and the last id must equal the list's current head, so each view
        // shuffles the shared list in place and takes its first element.
        val requested = (1..20).map { (build().nativeAdView!!.getChildAt(0) as TextView).text.toString() }
        assertTrue(requested.toSet().size > 1)
        assertEquals(requested.last(), AdConfig.nativePlacementIds!![0])
    }

    @Test
    fun noPlacementMeansNoRequest() {
        // With no ids, neither a loader nor an ad is made, yet the empty ad view still exists.
        AdConfig.nativePlacementIds = null
        val v = build()
        assertNull(v.atNativeLoader)
        assertNull(v.nativeAd)
        assertEquals(0, v.nativeAdView!!.childCount)
    }
}

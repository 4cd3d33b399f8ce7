/*
 * Opens WhoLikeMeActivity with a JSON payload in the data extra and checks three things. pop_code
 * must pick the overlay placed as the container's single child, the info count must be bound with
 * a styled span, and the buttons must act as expected. The same activity is reused through
 * newIntent for codes x, c and b, so each new intent must replace the overlay. A missing or
 * malformed payload, or an EventMessage with 9001, must finish the page, while one with 1 must
 * not.
 */
package com.cb.chat.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.analytics.EventMessage
import com.cb.chat.R
import image.GlideOptionsHolder
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WhoLikeMeActivityTest {
    /**
     * Only pop_code and info vary; url and dialog_code stay fixed.
     */
    private fun data(code: String, info: String = "12") =
        Intent().putExtra("data", """{"pop_code":"$code","info":"$info","url":"","dialog_code":"7"}""")

    private fun open(intent: Intent) = Robolectric.buildActivity(WhoLikeMeActivity::class.java, intent).setup()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Asserts exactly one overlay in the container, so a new intent must replace the old view, not
     * add beside it.
     */
    private fun WhoLikeMeActivity.view() = findViewById<android.view.ViewGroup>(R.id.container).let {
        assertEquals(1, it.childCount); it.getChildAt(0)
    }

    private fun ActivityController<WhoLikeMeActivity>.show(i: Intent): View {
        newIntent(i); shadowOf(Looper.getMainLooper()).idle(); return get().view()
    }

    /**
     * Requires exactly one colour span and one size span, with the colour span covering exactly
     * the info text. The size must be sp converted to pixels with rounding: 24 sp at a
     * scaledDensity of 2 gives 48.5, so 48.
     */
    private fun assertSpan(tv: TextView, info: String, color: String, sp: Int) {
        val text = tv.text as Spanned
        val start = text.indexOf(info)
        val fg = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        val size = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java).single()
        assertEquals(Color.parseColor(color), fg.foregroundColor)
        assertEquals((sp * tv.resources.displayMetrics.scaledDensity + 0.5f).toInt(), size.size)
        assertEquals(start to start + info.length, text.getSpanStart(fg) to text.getSpanEnd(fg))
    }

    @Test
    fun payloadPicksBindsAndActsOnTheOverlay() {
        val c = open(data("A"))
        val a = c.get()
        var v = a.view()
        val tv = v.findViewById<TextView>(R.id.text_tv)
        // For code A, the count 12 is styled in #FFB101 at 24 sp.
        assertEquals("12 people liked you recently", tv.text.toString())
        assertSpan(tv, "12", "#FFB101", 24)
        // The avatar load is checked through the options Glide received: a default placeholder and
        // a blur of radius 60 with sampling 1.
        val options = GlideOptionsHolder.options!!
        assertEquals(R.drawable.img_rect_default_avatar, options.placeholderId)
        assertEquals(BlurTransformation(60, 1), options.transformations[Bitmap::class.java])
        // A Glide target tag on the avatar shows that a load was started into it.
        assertNotNull(v.findViewById<View>(R.id.avatar_img).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        v.findViewById<View>(R.id.unlock_btn).performClick()
        // On code A, unlock opens an alert carrying the unlock_tip string.
        assertEquals(a.getString(R.string.unlock_tip), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // The code x still yields a layout with times_tv and a click listener on cancel.
        v = c.show(data("x"))
        assertNotNull(v.findViewById<View>(R.id.times_tv))
        assertTrue(v.findViewById<View>(R.id.cancel_button).hasOnClickListeners())

        // Code c binds info 3 both into the span, in #FF2D2B at 18 sp, and into times_tv.
        v = c.show(data("c", "3"))
        assertSpan(v.findViewById(R.id.text_tv), "3", "#FF2D2B", 18)
        assertEquals("3", v.findViewById<TextView>(R.id.times_tv).text.toString())
        assertNotNull(v.findViewById<View>(R.id.avatar_img).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))

        // Code b uses its own wording, its unlock logs a click tagged overlay_b, and cancel
        // finishes the page.
        v = c.show(data("b", "5"))
        assertEquals("You have 5 new admirers", v.findViewById<TextView>(R.id.text_tv).text.toString())
        v.findViewById<View>(R.id.unlock_btn).performClick()
        assertTrue(ShadowLog.getLogsForTag("ThinkingAnalytics").any { "overlay_page_unlock_click" in it.msg && "overlay_b" in it.msg })
        v.findViewById<View>(R.id.cancel_button).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun badPayloadOrCloseEventEndsThePage() {
        // A missing data extra and malformed JSON both finish the page during setup.
        assertTrue(open(Intent()).get().isFinishing)
        assertTrue(open(Intent().putExtra("data", "{oops")).get().isFinishing)
        val a = open(data("a")).get()
        // An event with 1 leaves the page open; one with 9001 finishes it.
        EventBus.getDefault().post(EventMessage(1))
        assertFalse(a.isFinishing)
        EventBus.getDefault().post(EventMessage(9001))
        assertTrue(a.isFinishing)
    }
}

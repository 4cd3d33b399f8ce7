/*
 * Shows a full-screen overlay built from a JSON string in the "data" intent extra, picking one of
 * three layouts by its "pop_code" field. parseData runs at start and again for each new intent,
 * puts the inflated layout in the container, then posts the matching bind method. Each bind method
 * fills the message text through setSpanColor, loads a blurred avatar with Glide, stores
 * "dialog_code" in dialogCode, and wires an unlock button that opens UnlockDialogHelper with that
 * code and a close button that finishes the page. The page also closes on a missing or malformed
 * payload or on EventBus code 9001.
 */
package com.cb.chat.ui

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import base.BaseListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.cb.base.basics.BaseActivity
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.chat.R
import com.cb.chat.databinding.ActivityLikeMeActiveBinding
import com.gyf.immersionbar.ImmersionBar
import com.makeramen.roundedimageview.RoundedImageView
import listener.UnlockDialogHelper
import app.analytics.EventMessage
import image.GlideOptionsHolder
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class WhoLikeMeActivity : BaseActivity<BaseNoUIPresenter, BaseListener>() {
    private lateinit var binding: ActivityLikeMeActiveBinding

    /**
     * Stays "0" until a bind method reads "dialog_code". Unlock listeners read this field when
     * clicked, so they use the value from the latest bind. A payload without "dialog_code" sets it
     * to "" because optString returns "" for a missing key.
     */
    private var dialogCode: String = "0"

    override fun getLayoutResId(): Int {
        return R.layout.activity_like_me_active
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Turns on the EventBus subscription that onReceiveEvent depends on.
        isNeedEventBus = true
    }

    override fun initViewBinding(rootView: View?) {
        // rootView must be non-null here, since the !! throws otherwise; parseData and bindLayout
        // use this binding's container.
        binding = ActivityLikeMeActiveBinding.bind(rootView!!)
    }

    override fun initData() {
        // The payload comes only from the intent, so launching without a "data" extra closes the
        // page at once.
        parseData(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new payload goes through the same path as the first one, and bindLayout replaces the
        // overlay already shown.
        parseData(intent)
    }

    // Back navigation is ignored on this page
    override fun onBackPressed() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage?) {
        // A null event is ignored, so only a non-null message with the closing code can finish the
        // page.
        if (event == null) {
            return
        }
        // Event code that closes this page
        if (event.code == 9001) {
            finish()
        }
    }

    private fun parseData(intent: Intent?) {
        val json = intent?.getStringExtra("data")
        Log.i("WhoLikeMeActivity", "parseData json:$json")
        // Covers both a missing extra and an empty string, and closes the page before anything is
        // inflated.
        if (json.isNullOrEmpty()) {
            finish()
            return
        }
        try {
            // The JSONObject constructor throws JSONException on malformed text, which the catch
            // below turns into finish().
            val jsonObj = JSONObject(json)
            val popCode: String = jsonObj.optString("pop_code")
            // Matches pop_code ignoring case. Any other value, including a missing one (optString
            // gives ""), inflates layout C, and dispatchPopType binds it as C. With a null root, the
            // layout's own layout_* attributes are not applied.
            val layout = when(popCode.lowercase()) {
                "a" -> LayoutInflater.from(this).inflate(R.layout.layout_like_me_a, null, true)
                "b" -> LayoutInflater.from(this).inflate(R.layout.layout_like_me_b, null, true)
                else -> LayoutInflater.from(this).inflate(R.layout.layout_like_me_c, null, true)
            }
            // The layout is attached at once, before the posted bind runs, so bind code can find
            // its views through the activity.
            bindLayout(layout)
            // Binding is queued on the main thread and runs after parseData returns; the lambda
            // captures this call's popCode and jsonObj.
            binding.container.post {
                dispatchPopType(popCode, this, layout, jsonObj)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            finish()
        }
    }

    private fun bindLayout(layout: View?) {
        // Clearing first keeps exactly one overlay in the container when parseData runs again for
        // a new intent.
        binding.container.removeAllViews()
        binding.container.addView(layout)
    }

    private fun dispatchPopType(type: String, activity: WhoLikeMeActivity, layout: View, jsonObject: JSONObject) {
        // Uses the same lowercase match as parseData, so each bind method always gets the layout
        // inflated for that pop_code.
        when(type.lowercase()) {
            "a" -> activity.bindLayoutAData(layout, jsonObject)
            "b" -> activity.bindLayoutBData(layout, jsonObject)
            else -> activity.bindLayoutCData(layout, jsonObject)
        }
    }

    private fun bindLayoutAData(layout: View, jsonObject: JSONObject) {
        val msgTv = layout.findViewById<TextView>(R.id.text_tv)
        val unlockBtn = layout.findViewById<View>(R.id.unlock_btn)
        val cancelBtn = layout.findViewById<ImageView>(R.id.cancel_button)
        val avatarImg = layout.findViewById<ImageView>(R.id.avatar_img)
        // Listeners are set before the try block, so both buttons work even if reading the JSON or
        // loading the avatar throws.
        unlockBtn.setOnClickListener {
            UnlockDialogHelper.showDialog(null, dialogCode)
            Analytics.trackEvent("overlay_page_unlock_click", linkedMapOf<String, String>("type" to "overlay_a"))
        }
        cancelBtn.setOnClickListener {
            onActionClick(this, it)
        }
        try {
            val url = jsonObject.optString("url")
            val msg = jsonObject.optString("info")
            dialogCode = jsonObject.optString("dialog_code")
            // The "info" text fills the template's %s and is drawn in #FFB101 at 24sp; optString
            // never returns null, so the !! in setSpanColor does not fire.
            msgTv.text = setSpanColor(R.string.who_like_me_a_value,
                "#FFB101", 24, msg)
            // Blur radius 60 with sampling 1; the default avatar is used both while loading and
            // when the load fails.
            val options: RequestOptions = bitmapTransform(
                BlurTransformation(60, 1)
            ).placeholder(R.drawable.img_rect_default_avatar).error(R.drawable.img_rect_default_avatar)
            // These options are stored in the shared GlideOptionsHolder and read back for the load
            // just below.
            GlideOptionsHolder.options = options
            // findViewById returns null when the layout has no avatar_img, and the image load is
            // then skipped.
            if (avatarImg != null) {
                try {
                    if (GlideOptionsHolder.options == null) {
                        Glide.with(this as Context).load(url).into(avatarImg)
                    } else {
                        Glide.with(this as Context)
                            .load(url)
                            .apply(GlideOptionsHolder.options!!)
                            .into(avatarImg)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The page-shown event is sent after the try, so it fires whether or not binding
        // succeeded.
        Analytics.trackEvent("overlay_page", linkedMapOf<String, String>("type" to "overlay_a"))
    }

    /**
     * Works like the A variant but routes clicks through the companion's handleBUnlockClick and
     * onDialogClick, and tags events overlay_b.
     */
    private fun bindLayoutBData(layout: View, jsonObject: JSONObject) {
        val msgTv = layout.findViewById<TextView>(R.id.text_tv)
        val unlockBtn = layout.findViewById<View>(R.id.unlock_btn)
        val cancelBtn = layout.findViewById<ImageView>(R.id.cancel_button)
        val avatarImg = layout.findViewById<ImageView>(R.id.avatar_img)
        unlockBtn.setOnClickListener {
            handleBUnlockClick(this, it)
        }
        cancelBtn.setOnClickListener {
            onDialogClick(this, it)
        }
        try {
            val url = jsonObject.optString("url")
            val msg = jsonObject.optString("info")
            dialogCode = jsonObject.optString("dialog_code")
            msgTv.text = setSpanColor(R.string.who_like_me_b_value, "#FFB101", 24, msg)
            val options: RequestOptions = bitmapTransform(
                BlurTransformation(60, 1)
            ).placeholder(R.drawable.img_rect_default_avatar).error(R.drawable.img_rect_default_avatar)
            GlideOptionsHolder.options = options
            if (avatarImg != null) {
                try {
                    if (GlideOptionsHolder.options == null) {
                        Glide.with(this as Context).load(url).into(avatarImg)
                    } else {
                        Glide.with(this as Context)
                            .load(url)
                            .apply(GlideOptionsHolder.options!!)
                            .into(avatarImg)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        Analytics.trackEvent("overlay_page", linkedMapOf<String, String>("type" to "overlay_b"))
    }

    /**
     * Works like the A variant, but also copies "info" into times_tv and highlights it in #FF2D2B
     * at 18sp.
     */
    private fun bindLayoutCData(layout: View, jsonObject: JSONObject) {
        val msgTv = layout.findViewById<TextView>(R.id.text_tv)
        val timesTv = layout.findViewById<TextView>(R.id.times_tv)
        val unlockBtn = layout.findViewById<View>(R.id.unlock_btn)
        val cancelBtn = layout.findViewById<ImageView>(R.id.cancel_button)
        // Looks up the avatar in the whole activity hierarchy, not just layout. This finds the
        // overlay's view because bindLayout attached it before this posted call.
        val avatarImg = findViewById<RoundedImageView?>(R.id.avatar_img)
        unlockBtn.setOnClickListener {
            UnlockDialogHelper.showDialog(null, dialogCode)
            Analytics.trackEvent("overlay_page_unlock_click", linkedMapOf<String, String>("type" to "overlay_c"))
        }
        cancelBtn.setOnClickListener {
            onPageClick(this, it)
        }
        try {
            val url = jsonObject.optString("url")
            val msg = jsonObject.optString("info")
            dialogCode = jsonObject.optString("dialog_code")
            msgTv.text = setSpanColor(R.string.who_like_me_c_value, "#FF2D2B",18, msg)
            timesTv.text = msg.toString()
            val options: RequestOptions = bitmapTransform(
                BlurTransformation(60, 1)
            ).placeholder(R.drawable.img_rect_default_avatar).error(R.drawable.img_rect_default_avatar)
            GlideOptionsHolder.options = options
            if (avatarImg != null) {
                try {
                    if (GlideOptionsHolder.options == null) {
                        Glide.with(this as Context).load(url).into(avatarImg)
                    } else {
                        Glide.with(this as Context)
                            .load(url)
                            .apply(GlideOptionsHolder.options!!)
                            .into(avatarImg)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        Analytics.trackEvent("overlay_page", linkedMapOf<String, String>("type" to "overlay_c"))
    }

    /**
     * The span range is worked out on the template, not on the result: start is the index of the
     * first "%s" and end is start plus the content length. Example: template "You have %s likes"
     * with content "12" gives start 9 and end 11, and in "You have 12 likes" that range covers
     * exactly "12".
     */
    private fun setSpanColor(@StringRes stringId: Int, textColor: String, textSize: Int, content: String?): SpannableStringBuilder {
        val template = getString(stringId)
        val start = template.indexOf("%s", 0)
        val end = start + content!!.length
        val formatted = template.format(content)
        val spannableStringBuilder = SpannableStringBuilder(formatted)

        val colorSpan = ForegroundColorSpan(Color.parseColor(textColor))
        // With INCLUSIVE_INCLUSIVE, text inserted later at either edge of the range also takes the
        // span.
        spannableStringBuilder.setSpan(colorSpan, start, end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // Converts sp to pixels with rounding. For example, 24 at scaledDensity 2.0 gives 48.5,
        // which truncates to 48 px, the unit AbsoluteSizeSpan takes.
        val sizeSpan = AbsoluteSizeSpan((textSize * resources.displayMetrics.scaledDensity + 0.5f).toInt())
        spannableStringBuilder.setSpan(sizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return spannableStringBuilder
    }

    override fun setImmersionStatusBar() {
        // With a transparent status bar and fitsSystemWindows off, the overlay draws under the
        // status bar.
        ImmersionBar
            .with(this)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .init()
    }

    companion object {
        /**
         * Reads the activity's dialogCode at click time, so it uses the code from the most recent
         * bind.
         */
        fun handleBUnlockClick(activity: WhoLikeMeActivity, v: View?) {
            UnlockDialogHelper.showDialog(null, activity.dialogCode)
            Analytics.trackEvent("overlay_page_unlock_click", linkedMapOf<String, String>("type" to "overlay_b"))
        }

        /**
         * All three close handlers just finish the activity; each layout variant has its own
         * handler.
         */
        fun onActionClick(activity: WhoLikeMeActivity, v: View?) {
            activity.finish()
        }

        fun onDialogClick(activity: WhoLikeMeActivity, v: View?) {
            activity.finish()
        }

        fun onPageClick(activity: WhoLikeMeActivity, v: View?) = activity.finish()
    }
}

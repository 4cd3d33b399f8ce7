/*
 * Shows a full-screen "match success" page for the anchor passed in the intent, with both users'
 * avatars sliding in from opposite screen edges over a blurred copy of the anchor's avatar. Three
 * buttons call the companion handlers: close the page, start a call, or open a chat with the
 * anchor. If the user picks nothing, the page closes itself after 40 seconds. Every exit goes
 * through closePage, which notifies the constellation and calling providers before finishing with
 * the bottom slide transition. The back key is ignored.
 */
package com.cb.discover

import android.animation.ObjectAnimator
import android.os.Bundle
import android.support.v4.media.ReportStringHelper
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.DecelerateInterpolator

import popup.PopupHelper

import com.cb.base.basics.BaseActivity
import com.cb.discover.databinding.ActivityMatchSuccessBinding
import com.cb.match.MatchingCallPresenter
import com.cb.router.provider.CallingServiceProvider
import com.cb.router.provider.ConstellationServiceProvider
import com.gyf.immersionbar.ImmersionBar
import com.net.httpworker.entity.ConstellationUserList
import com.net.httpworker.entity.payEventValue
import com.trello.rxlifecycle3.android.ActivityEvent

import contract.BaseListener

import threads.ThreadPools

import image.GlideRequestOptions

import user.UserManager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import routing.ARouterHolder

import transition.EmptySharedElementCallback

import imageloader.ImageLoader

import blur.BlurTransformation

class MatchSuccessActivity : BaseActivity<MatchingCallPresenter, BaseListener>() {

    private var anchorInfo: ConstellationUserList.ConstellationAnchor? = null
    private var viewBinding: ActivityMatchSuccessBinding? = null
    private var disposable: Disposable? = null//40s后自动关闭

    companion object {
        /**
         * Holds the live page from onCreate until onDestroy, so it is null whenever no page
         * exists.
         */
        private var instance: MatchSuccessActivity? = null

        /**
         * Closing, whether by button or by timeout, cancels PopupHelper first and then runs
         * closePage with true.
         */
        fun onCloseClick(activity: MatchSuccessActivity, v: View?) {
            PopupHelper.cancel()
            activity.closePage(true)
        }

        fun onCallClick(activity: MatchSuccessActivity, v: View?) = activity.call()

        /**
         * anchorId is null when anchorInfo or its id is null, and it is passed unchanged as the
         * chat "peerId".
         */
        fun onHiClick(activity: MatchSuccessActivity, v: View?) {
            PopupHelper.cancel()
            val anchorId = activity.anchorInfo?.id?.toString()
            ARouterHolder.getInstance()
            ARouterHolder.build("/im/chat/activity").withString("peerId", anchorId)
                .navigation()
            activity.closePage(false)
        }
    }

    /**
     * Runs the same two provider calls on every exit, then finishes with the window exit slide set
     * in onCreate.
     */
    private fun closePage(nextMatch: Boolean) {
        ConstellationServiceProvider.closeMatchSuccessPage()
        CallingServiceProvider.finishCallWithReason("匹配弹窗关闭", false)
        supportFinishAfterTransition()
    }

    /**
     * Tags the shared payEventValue object with this page's order source, so a payment that
     * follows the call is attributed here.
     */
    private fun setPaySource() {
        payEventValue = payEventValue.apply { order_source = "Constellation_n_success" }
    }

    override fun getLayoutResId(): Int = R.layout.activity_match_success

    override fun initData() {
        anchorInfo =
            intent.getParcelableExtra("anchorInfo")

        ImageLoader.loadWithPlaceholder(
            this,
            anchorInfo?.avatar,
            viewBinding?.otherAvatarImg,
            R.drawable.icon_default_avatar
        )
        ImageLoader.loadWithPlaceholder(
            this, UserManager.getInstance().getAvatar(), viewBinding?.selfAvatarImg, R.drawable.icon_default_avatar
        )
        // Options are set on ImageLoader before the load below so the blur applies to the
        // background image.
        ImageLoader.requestOptions = GlideRequestOptions.bitmapTransform(BlurTransformation(25, 3))
        ImageLoader.loadWithOptions(
            this,
            anchorInfo?.avatar,
            viewBinding?.avatarBg
        )

        viewBinding?.contentTv?.text =
            String.format(getString(R.string.str_ike_each), anchorInfo?.name)
        viewBinding?.tv1?.text = String.format(getString(R.string.str_invite), anchorInfo?.name)

        val screenWidth = PopupHelper.getScreenWidth(this)
        // Each avatar moves from one screen width off-screen, past its resting place by 45dp, and
        // back to 0. For example, a 1080px screen at density 3 gives -1080 → 135 → 0 for the other
        // avatar and 1080 → -135 → 0 for the self avatar.
        val otherAvatarStartX = -screenWidth
        val otherAvatarEndX = PopupHelper.dp2px(this, 45f).toFloat()
        val otherAvatarAnim = ObjectAnimator.ofFloat(
            viewBinding?.otherAvatarImg, "translationX", otherAvatarStartX, otherAvatarEndX, 0f
        )
        val selfAvatarAnim = ObjectAnimator.ofFloat(
            viewBinding?.selfAvatarImg, "translationX", screenWidth, -PopupHelper.dp2px(this, 45f).toFloat(), 0f
        )

        otherAvatarAnim.duration = 500
        selfAvatarAnim.duration = 500
        otherAvatarAnim.interpolator = DecelerateInterpolator(3f)
        selfAvatarAnim.interpolator = DecelerateInterpolator(3f)

        // Both avatars start off-screen so they stay hidden during the 350ms delay, instead of
        // showing at rest and then jumping.
        viewBinding?.otherAvatarImg?.translationX = otherAvatarStartX
        viewBinding?.selfAvatarImg?.translationX = screenWidth

        viewBinding?.root?.postDelayed({
            otherAvatarAnim.start()
            selfAvatarAnim.start()
        }, 350)

        val executor: ThreadPoolExecutor = ThreadPools.executor
        // interval emits its first value only after 40 seconds. bindUntilEvent ends the stream if
        // the activity is destroyed before then.
        disposable =
            ReportStringHelper.applySchedulers(Observable.interval(40, TimeUnit.SECONDS))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    // Disposing on the first tick means the page is closed once and never again on
                    // later ticks.
                    disposable?.dispose()
                    PopupHelper.cancel()
                    closePage(true)
                }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().init()

        viewBinding?.closeBtn?.setOnClickListener {
            onCloseClick(this, it)
        }

        viewBinding?.callHerBtn?.setOnClickListener {
            onCallClick(this, it)
        }

        viewBinding?.hiBtn?.setOnClickListener {
            onHiClick(this, it)
        }

    }

    private fun call() {
        PopupHelper.cancel()
        setPaySource()
        // Unlike onHiClick, a missing anchor or id is sent here as the string "null", because
        // toString on a null value returns "null".
        CallingServiceProvider.call("match_success", anchorInfo?.id.toString())
    }

    override fun onBackPressed() {
        //禁止返回
    }

    override fun initViewBinding(contentView: View?) {
        // With a null view the binding stays null, and every viewBinding?. access in this class
        // does nothing.
        viewBinding = if (contentView != null) ActivityMatchSuccessBinding.bind(contentView) else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window features are requested before super.onCreate, because requestFeature must be
        // called before any content is added to the window.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        setExitSharedElementCallback(EmptySharedElementCallback())
        window.setAllowEnterTransitionOverlap(true)
        val windowSlide: Slide = Slide(Gravity.BOTTOM).apply { duration = 300 }
        window.enterTransition = windowSlide
        window.exitTransition = windowSlide
        super.onCreate(savedInstanceState)
        instance = this
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

}

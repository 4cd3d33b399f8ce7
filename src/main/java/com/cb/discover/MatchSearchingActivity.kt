/*
 * Shows the matching screen and reacts to the presenter's LiveData. A failure shows a toast. A
 * matched list either starts a call at once, when the current user is an anchor, or animates a
 * count and two avatars and opens a connection dialog 3.5 s later. Close and hang-up clicks finish
 * the screen only when no call is in progress. MatchActivity.isMatching and the lifecycle listener
 * are set up in initView and undone in onDestroy, and going to background or receiving a
 * CloseEvent also finishes the screen.
 */
package com.cb.discover

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.transition.Fade
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.base.basics.BaseActivity
import com.cb.discover.databinding.ActivityMatchSearchingBinding
import com.cb.discover.dialog.ConnectionDialog
import com.cb.match.MatchSearchingPresenter
import com.cb.router.provider.CallingServiceProvider
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.library.common.tool.GsonUtils
import com.library.common.user.ConfigCenter
import com.net.httpworker.entity.ConstellationUserList
import com.ui.view.rollingtextview.strategy.Direction
import com.ui.view.rollingtextview.strategy.OrderCharStrategy
import account.UserManager
import adapter.MarqueeFlipAdapter
import analytics.Analytics
import bus.Subscribe
import common.AppLifecycleManager
import common.ToastHelper
import app.analytics.CloseEvent
import imageloader.PlaceholderImageLoader
import listener.BaseListener
import org.greenrobot.eventbus.ThreadMode
import rollingorder.DirectionOrderStrategy

/**
 * desc   : 匹配页面
 */
@Route(path = "/match/searching/activity")
class MatchSearchingActivity : BaseActivity<MatchSearchingPresenter, BaseListener>(),
    AppLifecycleManager.Listener {

    companion object {
        /**
         * Both click handlers go through checkNoCalling, so every click is tracked even when
         * finishing is skipped during a call.
         */
        fun onCloseClick(activity: MatchSearchingActivity, v: View?) = activity.checkNoCalling { activity.finish() }

        fun onHangUpClick(activity: MatchSearchingActivity, v: View?) = activity.checkNoCalling { activity.finish() }
    }

    private lateinit var binding: ActivityMatchSearchingBinding

    override fun getLayoutResId() = R.layout.activity_match_searching

    override fun initData() {
        presenter?.matchFailed?.observe(this) {
            ToastHelper.getInstance().show(0, it)
        }
        // Every emitted value, null included, reaches handleMatchedList, which finishes the screen
        // on null or empty data.
        presenter?.matchedAnchorInfo?.observe(this) {
            handleMatchedList(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        isNeedEventBus = true
        AppLifecycleManager.instance.register(this)
        // Flag shared with MatchActivity; it is reset in onDestroy, so it is true only while this
        // screen exists.
        MatchActivity.isMatching = true
        binding.ivClose.setOnClickListener {
            onCloseClick(this, it)
        }
        binding.ivHangUp.setOnClickListener {
            onHangUpClick(this, it)
        }
        // 轮播文案配置为 JSON 字符串数组
        val rotationWordJson = ConfigCenter.get().storage.getString("matching_rotation_word", "") ?: ""
        // When parsing gives null, the marquee falls back to an empty list.
        val rotationWords: List<String>? =
            GsonUtils.fromJson(rotationWordJson, object : TypeToken<List<String>>() {}.type)
        binding.tvBottomText.setAdapter(
            MarqueeFlipAdapter(
                rotationWords ?: emptyList()
            )
        )
        binding.tvBottomText.startMarquee()
    }

    override fun initViewBinding(contentView: View?) {
        binding = ActivityMatchSearchingBinding.bind(contentView!!)
    }

    override fun createPresenter() = initPresenter(MatchSearchingPresenter::class.java)

    override fun onResume() {
        super.onResume()
        Analytics.track("matching_page")
    }

    /**
     * The close event is tracked before the calling check, so a click during an active call is
     * still recorded but does nothing else.
     */
    private fun checkNoCalling(noCalling: () -> Unit) {
        // 关闭按钮埋点
        Analytics.track("close_match")
        if (!CallingServiceProvider.isCalling()) {
            noCalling()
        }
    }

    override fun onPause() {
        super.onPause()
        val traceProperties = mutableMapOf<String, Any?>()
        // Sent on every pause, not only when leaving, so a screen going to background also reports
        // its stay.
        traceProperties["stay_duration"] = stayDuration
        Analytics.track("left_matching_page", traceProperties)
    }

    // 每个动画时长3s（在 animatorSet 中修改）
    private fun doAlphaAnim(targetView: View) {
        // Alpha rises from 0.3 to 1 once over 3 s. The scale keyframes 0.5, 1, 0.5, 1 make three
        // linear segments of 1 s each: grow, shrink, grow.
        val alpha = ObjectAnimator.ofFloat(targetView, "alpha", 0.3f, 1.0f)
        val scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 0.5f, 1f, 0.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 0.5f, 1f, 0.5f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 3000L
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(alpha, scaleX, scaleY)
        animatorSet.start()
    }

    private fun handleMatchedList(data: ConstellationUserList?) {
        if (null == data || data.list.isNullOrEmpty()) {
            finish()
            return
        }
        // An anchor calls the first matched entry straight away, with no animation or dialog.
        // Other users take the animation-and-dialog path.
        if (UserManager.getInstance().isMyselfAnchor) {
            val anchor = data.list[0]
            CallingServiceProvider.call("match_success", anchor.id.toString())
        } else {
            matchGirlTvAnim(data)
        }
    }

    private fun updateGirlCount(count: Int) {
        val currentNumStr = binding.girlNumTv.text
        // An empty view means no number is showing yet, so the update is skipped.
        if (currentNumStr.isNullOrEmpty()) {
            return
        }
        // toInt throws if the view holds anything other than an integer.
        val currentNum = currentNumStr.toString().toInt()
        // Example: showing 12 and receiving 15 scrolls up, while receiving 12 or less scrolls
        // down.
        val direction = if (count > currentNum) {
            Direction.SCROLL_UP
        } else {
            Direction.SCROLL_DOWN
        }
        binding.girlNumTv.setCharStrategy(OrderCharStrategy(DirectionOrderStrategy(direction)))
        binding.girlNumTv.text = count.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: CloseEvent) {
        Log.d("TAG", "onReceiveEvent: ${event.eventName}")
        // Any CloseEvent closes the screen, whatever its eventName.
        finish()
    }

    /**
     * 数字变化动画
     */
    private fun matchGirlTvAnim(anchorList: ConstellationUserList) {
        // 控制动画时长
        binding.girlNumTv.setAnimationDuration(1000L)
        // The ordered digits let the rolling text step through the digits in between when a value
        // changes.
        binding.girlNumTv.addCharOrder("0123456789")

        // 控制插值器
        binding.girlNumTv.setAnimationInterpolator(AccelerateDecelerateInterpolator())

        // Count changes arrive through this observer, which is added each time this method runs.
        presenter?.waitGirlLiveData?.observe(this, {
            updateGirlCount(it) // 数字变动
        })
        anchorList.list.apply {
            // With fewer than two entries, the avatars and pulses are skipped, but the dialog
            // below still opens for the first entry.
            if (size < 2) {
                return@apply
            }
            val anchor1 = this[0]
            val anchor2 = this[1]
            PlaceholderImageLoader.loadImage(
                this@MatchSearchingActivity,
                anchor1.avatar,
                binding.rivAnchorAvatar,
                R.drawable.icon_default_avatar
            )
            PlaceholderImageLoader.loadImage(
                this@MatchSearchingActivity,
                anchor2.avatar,
                binding.rivAnchorAvatar2,
                R.drawable.icon_default_avatar
            )

            doAlphaAnim(binding.rivAnchorAvatar)
            doAlphaAnim(binding.rivAnchorAvatar2)
        }
        // 3500 ms lets the 3 s avatar animation end before the dialog appears.
        binding.rivAnchorAvatar.postDelayed({
            showDialog(anchorList)
        }, 3500)
    }

    /**
     * 展示匹配成功弹窗
     */
    private fun showDialog(data: ConstellationUserList) {
        val connectDialog = ConnectionDialog()
        val bundle = Bundle().apply {
            // The first entry exists because handleMatchedList already finished the screen on an
            // empty list.
            putParcelable("anchor", data.list[0]) // 主播信息
            putParcelable("config", data.config)
        }
        connectDialog.showDialog(this, bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        MatchActivity.isMatching = false
        AppLifecycleManager.instance.unregister(this)
        // Stops the marquee and the lottie animation, which are otherwise left running when the
        // screen is destroyed.
        binding.tvBottomText.stopFlipping()
        binding.lottieMatching.cancelAnimation()
    }

    override fun setImmersionStatusBar() {
        ImmersionBar.with(this)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 启用 Activity 转场
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        super.onCreate(savedInstanceState)
        // 设置进入转场效果
        window.enterTransition = Fade()
        // 设置退出转场效果
        window.exitTransition = Fade()
    }

    override fun onBecameForeground() {
    }

    override fun onBecameBackground() {
        // Leaving the app ends matching. Coming back has nothing to restore because the screen has
        // already finished.
        finish()
    }
}

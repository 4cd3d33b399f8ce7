/*
 * Shows a match start screen with a live front-camera preview, a gender filter and a start button.
 * Each resume logs a page view and calls openCamera, which either rebuilds the preview through
 * RtcManager or asks for camera and microphone permission once. The gender confirmed in
 * GenderSelectionDialog is kept in currentGender and read by startMatch, which lets non-VIP users
 * go on only with "both" and otherwise opens the unlock dialog. Starting a search schedules a
 * toast after a two-second delay. Leaving the page logs the stay duration.
 */
package com.cb.matching

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.base.framework.BaseFragment2
import com.cb.discover.MatchHistoryActivity
import com.cb.discover.R
import com.cb.discover.databinding.FragmentMatchReviewBinding
import com.cb.discover.dialog.GenderSelectionDialog
import com.cb.match.MatchingPresenter
import com.cb.rtc.RtcManager
import com.google.gson.reflect.TypeToken
import com.library.common.ext.onClick
import com.library.common.handler.ThreadPool
import com.library.common.tool.GsonUtils
import com.library.common.user.ConfigCenter
import com.net.httpworker.entity.payEventValue

import account.UserManager

import io.agora.rtc.video.CameraCapturerConfiguration

import java.util.Locale

import request.PermissionRequest

import helper.PermissionHelper

import pub.devrel.easypermissions.EasyPermissions

import listener.UnlockDialogHelper

import analytics.Analytics

import app.app.context.ToastHelper

import base.BaseListener

@Route(path = "/match/review/fragment")
class MatchReviewFragment : BaseFragment2<MatchingPresenter?, BaseListener?>(), EasyPermissions.PermissionCallbacks {
    /**
     * Set in initViewBinding from the root view and left null when that view is null; every use
     * goes through ?. so those calls are then skipped.
     */
    private var binding: FragmentMatchReviewBinding? = null
    /**
     * Set after the first permission prompt so that onResume, which runs again when the system
     * permission dialog closes, does not prompt again in a loop. It is never reset, so a denied
     * user is not asked again while this fragment instance lives.
     */
    private var requestedPermission = false

    /**
     * Holds the desc of the last confirmed gender entry. startMatch compares it lower-cased with
     * "female", "male" and "both", and any other value starts nothing.
     */
    private var currentGender = "both"

    private fun hasPermission(): Boolean {
        return EasyPermissions.hasPermissions(requireActivity(), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    private fun openCamera() {
        if (hasPermission()) {
            // Sets up the front camera before the view is attached. If rtcEngine is null this step
            // is skipped, but the preview steps below still run.
            RtcManager.instance.rtcEngine?.setCameraCapturerConfiguration(
                CameraCapturerConfiguration(
                    CameraCapturerConfiguration.CAPTURER_OUTPUT_PREFERENCE.CAPTURER_OUTPUT_PREFERENCE_MANUAL,
                    CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT
                )
            )
            val textureView = RtcManager.instance.createTextureView(this.context)
            // Clearing the container first stops each resume from stacking another texture view on
            // top of the last one.
            binding?.flCameraContainer?.removeAllViews()
            binding?.flCameraContainer?.addView(textureView)
            RtcManager.instance.setupLocalVideo(textureView, 0)
            RtcManager.instance.startPreview()
        } else if (!requestedPermission) {
            requestedPermission = true
            requestPermission()
        }
    }

    private fun requestPermission() {
        val permList: Array<String> =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Empty rationale, default OK/Cancel button texts and the default theme
        val helper = PermissionHelper.newInstance(this)
        val positiveText = helper.getContext().getString(android.R.string.ok)
        val negativeText = helper.getContext().getString(android.R.string.cancel)
        // Once the grant is in place, the preview appears on the next openCamera call from
        // onResume, because the permission callbacks below take no action.
        EasyPermissions.requestPermissions(
            PermissionRequest(helper, permList, 1002, "", positiveText, negativeText, -1)
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_match_review
    }

    override fun initData() {
        val bottomWords = ConfigCenter.instance.storage.getString("matching_bottom_word", "") ?: ""
        // Parses a JSON string array from config storage and shows its first entry as the start
        // tip. For example, ["Tap to match","Go"] shows "Tap to match". A null or empty result
        // leaves the layout's text.
        val bottomRes = GsonUtils.fromJson(
            bottomWords,
            object : TypeToken<List<String>>() {
            }.type
        ) as List<String>?
        if (!bottomRes.isNullOrEmpty()) binding?.tvStartTips?.text = bottomRes[0]
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            ivMatchHistory.setOnClickListener {
                openMatchHistory(this@MatchReviewFragment, it)
            }
            llChooseGender.setOnClickListener {
                // A new dialog is built on each tap and is given the label currently shown, under
                // "gender_select".
                val dialog = GenderSelectionDialog()
                dialog.showDialog(
                    requireActivity(),
                    Bundle().apply {
                        putString("gender_select", tvGenderName.text.toString())
                    }
                )
                // A null entity resets currentGender to "both" but leaves the label and icon
                // unchanged, so the screen can show a single gender while matching uses both.
                dialog.setOnConfirmAction { genderSelectionEntity ->
                    currentGender = genderSelectionEntity?.desc ?: "both"
                    if (genderSelectionEntity != null) {
                        tvGenderName.text = currentGender
                        ivGenderImg.setImageResource(genderSelectionEntity.img)
                    }
                    // Locale.ROOT keeps the comparison independent of the device language.
                    // Warns non-VIP users as soon as they pick a single gender; startMatch checks
                    // again when a match is started.
                    if (currentGender.lowercase(Locale.ROOT) != "both" && !UserManager.getInstance().isVip()) {
                        showVipDialog()
                    }
                }
            }

            // A tap anywhere on the root layout starts a match.
            cslRoot.onClick {
                startMatch()
            }
        }
    }

    private fun showVipDialog() {
        // Shows nothing when the fragment has no context because it is detached.
        context?.let {
            UnlockDialogHelper.show(Bundle().apply {
                putInt("source", 14)
            }, "8001")
        }
    }

    override fun initViewBinding(v: View?) {
        v?.let {
            binding = FragmentMatchReviewBinding.bind(v)
        }
    }

    override fun onPause() {
        super.onPause()
        val params: MutableMap<String?, Any?> =
            LinkedHashMap()
        // stayDuration comes from BaseFragment2 and is sent unchanged under "stay_duration".
        params["stay_duration"] = stayDuration

        Analytics.trackEvent("left_match_page",params)
    }
    override fun onResume() {
        super.onResume()
        // Each of the two analytics calls is skipped when its instance is null.
        Analytics.thinkingAnalytics?.track("match_page",null)
        Analytics.firebaseAnalytics?.logEvent("match_page",null)
        // Runs on every resume, so the preview is rebuilt after the user returns from another
        // screen or from the permission dialog.
        openCamera()
    }

    override fun createPresenter(): MatchingPresenter? {
        return initPresenter(MatchingPresenter::class.java)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {}

    private fun startMatch() {
        // Runs before the gender check, so order_source becomes "match_female" on every tap,
        // including for "both" and "male".
        setPaySource()
        Analytics.thinkingAnalytics?.track("start_match", null)
        Analytics.firebaseAnalytics?.logEvent("start_match", null)
        when(currentGender.lowercase(Locale.ROOT)) {
            "female" -> {
                if(UserManager.getInstance().isVip()) {
                    startSearching()
                } else {
                    showVipDialog()
                }
            }
            "male" -> {
                if(UserManager.getInstance().isVip()) {
                    startSearching()
                } else {
                    showVipDialog()
                }
            }
            "both" -> {
                startSearching()
            }
        }

    }

    private fun startSearching() {
        // Posts the toast through the thread pool after 2000 ms. Nothing cancels it, so it can
        // appear after the user has left the page.
        ThreadPool.runDelayed(
            2000,
        ) {
            ToastHelper.getInstance()
            ToastHelper.show(0,"No friends matching you were found")
        }
    }

    private fun setPaySource(){
        // Reads the shared payEventValue, sets its source and assigns it back through the same
        // property.
        val value = payEventValue
        value.order_source = "match_female"
        payEventValue = value
    }

    companion object {
        private var isMatching = false

        fun openMatchHistory(fragment: MatchReviewFragment, v: View?) {
            // Uses the clicked view's context, and the fragment's own context when the view is
            // null.
            fragment.startActivity(Intent(v?.context ?: fragment.requireContext(), MatchHistoryActivity::class.java))
        }
    }
}

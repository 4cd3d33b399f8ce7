/*
 * Builds the settings screen, which wires each row to navigation, dialogs, sharing or logout and
 * shows or hides rows based on the current user's stored state. The base class supplies the
 * lifecycle hooks: initViewBinding creates the binding, initData attaches listeners and sets
 * visibility, and initView sets the title and switch state. The companion handlers receive the
 * activity when they need its private helpers or a context. The top-up message preference under
 * "message_top_up" is shared by a switch and an image toggle, and setSwitchStateUI keeps both in
 * step with it.
 */
package com.cb.mineui.activity

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.AppInfo
import com.cb.base.basics.BaseActivity
import com.cb.mineui.R
import com.cb.mineui.databinding.ActivitySettingBinding
import com.cb.mineui.dialog.AccountCancelDialog
import com.cb.mineui.dialog.RateAppDialog
import com.cb.router.provider.AccountServiceProvider
import com.gyf.immersionbar.ImmersionBar
import com.library.common.user.StatusManager
import config.WebBaseUrls
import navigation.NavigatorHelper
import routing.ARouterHolder
import user.LanguagePrefs
import user.UserManager
import app.app.context.WebUrls
import java.util.Locale

class SettingActivity : BaseActivity<com.cb.base.framework.BaseNoUIPresenter, base.BaseListener>() {

    /**
     * Assigned in initViewBinding; every other method reads it, so touching it before that hook
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivitySettingBinding
    /**
     * Created on first use by showRateAppDialog and reused afterwards, so repeated taps show the
     * same dialog instance.
     */
    private var rateAppDialog: RateAppDialog? = null

    override fun setImmersionStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.colorPrimaryDark)
            .statusBarDarkFont(AppInfo.useDarkStatusBarFont())
            .keyboardEnable(true)
            .init()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
        viewBinding.rlPrivacyPolicy.setOnClickListener { onPrivacyPolicyClicked(it) };
        viewBinding.rlTermsService.setOnClickListener { onTermsClicked(it) };
        viewBinding.rlOptions.setOnClickListener { onReferralLinkClicked(it) };
        viewBinding.rlLanguage.setOnClickListener { onLanguageClicked(this, it) };
        viewBinding.rlRateApp.setOnClickListener { onRateAppClicked(this, it) };
        viewBinding.logout.setOnClickListener { onLogoutClicked(this, it) };
        viewBinding.rlAccountCancel.setOnClickListener { onAccountCancelClicked(this, it) };
        viewBinding.rlBlacklist.setOnClickListener { onBlacklistClicked(it) };
        viewBinding.rlFavLanguage.setOnClickListener { onFavLanguageClicked(it) };
        // The isPressed check limits writes to user touches, so the isChecked assignment inside
        // setSwitchStateUI does not write the preference again.
        viewBinding.topSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {

                StatusManager.getInstance().prefs.putBoolean(
                    "message_top_up",
                    isChecked
                )

                // Resyncs the status text and the image toggle so they match the value just saved.
                setSwitchStateUI()
            }
        }
        viewBinding.ivTopSwitch.setOnClickListener { onTopSwitchClicked(this, it) }
        // The rate row is hidden only when the user type equals 4 and shown for every other value.
        viewBinding.rlRateApp.visibility =
            if (UserManager.getInstance().getUserType() == 4) View.GONE else View.VISIBLE
        viewBinding.rlAbout.setOnClickListener { onAboutClicked(this, it) }
        viewBinding.rlSecurity.setOnClickListener { onSafeCenterClicked(it) }
        viewBinding.rlShare.setOnClickListener { onShareClicked(this, it) }

        // The cancel-account row appears only when the stored login type is 5; a missing key reads
        // as 0 and hides it.
        val type = UserManager.getInstance().prefs.getInt("login_type", 0)
        if (type == 5) {
            viewBinding.rlAccountCancel.visibility = View.VISIBLE
        } else {
            viewBinding.rlAccountCancel.visibility = View.GONE
        }

        // Restricted users lose the security, share, language and top-up rows; the else branch
        // restores them so each call reflects the current state.
        if (UserManager.getInstance().isRestricted()) {
            viewBinding.rlSecurity.visibility = View.GONE
            viewBinding.rlShare.visibility = View.GONE
            viewBinding.rlLanguage.visibility = View.GONE
            viewBinding.messageTopUp.visibility = View.GONE
        } else {
            viewBinding.rlSecurity.visibility = View.VISIBLE
            viewBinding.rlShare.visibility = View.VISIBLE
            viewBinding.rlLanguage.visibility = View.VISIBLE
            viewBinding.messageTopUp.visibility = View.VISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        toolBarTitle.setText(R.string.settings)
        setSwitchStateUI()
    }

    /**
     * Reads the preference with a default of true, so the feature shows as on until a value is
     * stored. It then sets the label, the switch and the image's selected state from that single
     * value.
     */
    private fun setSwitchStateUI() {
        val isOn = StatusManager.getInstance().prefs.getBoolean(
            "message_top_up", true
        )
        viewBinding.switchStatusTv.setText(if (isOn) R.string.open else R.string.close)
        viewBinding.topSwitch.isChecked = isOn
        viewBinding.ivTopSwitch.isSelected = isOn
    }

    override fun initViewBinding(rootView: View) {
        viewBinding = ActivitySettingBinding.bind(rootView)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the label updates after returning from the favourite-language
        // screen. getDisplayLanguage(locale) names the language in itself, e.g. code "fr" gives
        // "français".
        var locale = Locale(LanguagePrefs.instance.getFavLanguageCode())
        viewBinding.favLanguageTv.setText(locale.getDisplayLanguage(locale))

        Analytics.thinkingAnalytics?.track("setting_page", null)
        Analytics.firebaseAnalytics?.logEvent("setting_page", null)

    }

    private fun shareToGp() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sendIntent.type = "text/plain"
        // The share text is the base share URL followed by the link stored for the user.
        val url = WebBaseUrls.shareBaseUrl + UserManager.getInstance().prefs.getString("user_share_link", "")
        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
        val shareIntent = Intent.createChooser(sendIntent, "Share To")
        // Any exception from starting the chooser is printed instead of crashing the screen.
        try {
            startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A new dialog is created on every call, unlike the cached rate dialog.
     */
    private fun showAccountCancelDialog() {
        val accountCancelDialog = AccountCancelDialog()
        accountCancelDialog.showDialog(this, null)
    }

    private fun showRateAppDialog() {
        if (rateAppDialog == null) {
            rateAppDialog = RateAppDialog()
        }
        rateAppDialog!!.showDialog(this, null)
    }

    /**
     * These handlers are static, so the ones that need the screen receive it as activity.
     */
    companion object {
        @JvmStatic
        fun onLanguageClicked(activity: SettingActivity, view: View?) {
            val intent = Intent(activity, LanguageActivity::class.java)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun onSafeCenterClicked(view: View?) {
            // Opens the safe-center page in the web activity, with the loading flags set as true.
            val url = WebBaseUrls.h5BaseUrl + "/new_h5/#/safe_center"
            ARouterHolder.instance()
            ARouterHolder.build("/web/activity")
                .withString("webUrl", url)
                .withBoolean("loadMethod", true)
                .withBoolean("isCustomer", true)
                .navigation()
        }

        @JvmStatic
        fun onTermsClicked(view: View?) {
            NavigatorHelper.openWebUrl(WebUrls.getTermsUrl(), true)
        }

        @JvmStatic
        fun onAccountCancelClicked(activity: SettingActivity, view: View?) {
            activity.showAccountCancelDialog()
        }

        @JvmStatic
        fun onReferralLinkClicked(view: View?) {
            val lang_abr = LanguagePrefs.instance.getLanguageCode()
            val nation_abr = UserManager.getInstance().getNation()
            val id = UserManager.getInstance().getUserId()
            val channel_name = AppInfo.getChannelName()
            // Carries the language code, nation, user id and channel name as query parameters of
            // the form address.
            val referralLink = "https://s.showcrm.com/YOUR_FORM_ID?utm_source=${lang_abr}&utm_content=${nation_abr}&utm_medium=${id}&utm_campaign=${channel_name}"
            NavigatorHelper.openWebUrl(referralLink, true)
        }

        @JvmStatic
        fun onAboutClicked(activity: SettingActivity, view: View?) {
            val intent = Intent(activity, AboutActivity::class.java)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun onBlacklistClicked(view: View?) {
            NavigatorHelper.navigate("/black/list/activity")
        }

        @JvmStatic
        fun onPrivacyPolicyClicked(view: View?) {
            NavigatorHelper.openWebUrl(WebUrls.getPrivacyUrl(), true)
        }

        @JvmStatic
        fun onFavLanguageClicked(view: View?) {
            // Opens the favourite-language picker with type 2 and a null data list.
            ARouterHolder.instance()
            ARouterHolder.build("/langu/fav/activity")
                .withInt("type", 2)
                .withParcelableArrayList("data", null)
                .navigation()
        }

        @JvmStatic
        fun onRateAppClicked(activity: SettingActivity, view: View?) {
            activity.showRateAppDialog()
        }

        @JvmStatic
        fun onShareClicked(activity: SettingActivity, view: View?) {
            activity.shareToGp()
            // Both tracking calls are skipped silently when their analytics instance is null.
            Analytics.thinkingAnalytics?.track("click_share_app", null)
            Analytics.firebaseAnalytics?.logEvent("click_share_app", null)
        }

        @JvmStatic
        fun onTopSwitchClicked(activity: SettingActivity, view: View) {
            // Flips the image's own selected state, stores the new value, and then resyncs so the
            // switch and label follow.
            view.isSelected = !view.isSelected
            StatusManager.getInstance().prefs.putBoolean(
                "message_top_up",
                view.isSelected
            )
            activity.setSwitchStateUI()
        }

        @JvmStatic
        fun onLogoutClicked(activity: SettingActivity, view: View?) {
            // Sign-out is left entirely to the account service, which receives this activity.
            AccountServiceProvider.logout(activity)
        }

        @JvmStatic
        fun onActionClick(activity: SettingActivity, view: View?) = activity.finish()

        @JvmStatic
        fun onPageClick(activity: SettingActivity, view: View?) = activity.finish()
    }

}

/*
 * Launch screen built on BaseActivity's template hooks: the layout id, a logo lookup, the
 * presenter, and the splash ad started from initData. The presenter answers through the SplashView
 * methods. These go straight to the main screen, to the login screen, or first to the language
 * picker, whose result is passed back to the presenter before moving on.
 */
package com.cb.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.callback.AdVisibilityListener
import com.cb.advert.AdvertFactory
import com.cb.base.basics.BaseActivity
import com.cb.home.presenter.SplashPresenter
import com.cb.loginui.LoginsActivity
import com.cb.mineui.activity.FavLanguageActivity
import com.net.httpworker.entity.FavLanguage
import contract.SplashView

/** Launcher: shows the splash ad while the presenter signs in, then routes on. */
class SplashActivity : BaseActivity<SplashPresenter, SplashView>(), SplashView {

    /**
     * Lets the splash ad callback be declared as one object that implements the visibility
     * listener.
     */
    interface AdCallback : AdVisibilityListener

    /**
     * Null until initViewBinding runs, and stays null if no root view is given; in that case the
     * ad callbacks change nothing.
     */
    private var logo: View? = null

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun initViewBinding(rootView: View?) {
        logo = rootView?.findViewById(R.id.splash_logo)
    }

    override fun createPresenter(): SplashPresenter = initPresenter(SplashPresenter::class.java)

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // The ad covers the logo while it is up.
        AdvertFactory.showSplashAd(this, object : AdCallback {
            override fun onVisibilityChanged(isVisible: Boolean) {
                logo?.visibility = if (isVisible) View.GONE else View.VISIBLE
            }

            override fun onAdDismiss() {
                logo?.visibility = View.VISIBLE
            }
        })
    }

    override fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finished after the next screen starts, so Back does not return to the splash.
        finish()
    }

    override fun toRegister(msg: String?) {
        startActivity(Intent(this, LoginsActivity::class.java))
        finish()
    }

    /** The picker answers with the chosen code under "code". */
    override fun toSetFavLanguage(list: ArrayList<FavLanguage.Language>?) {
        val intent = Intent(this, FavLanguageActivity::class.java)
            .putExtra("type", 1)
            .putParcelableArrayListExtra("data", list)
        // The request code lets onActivityResult tell the picker's answer apart from other
        // results.
        startActivityForResult(intent, REQUEST_FAV_LANGUAGE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or any other request, does nothing and leaves the user on the
        // splash.
        if (requestCode == REQUEST_FAV_LANGUAGE && resultCode == RESULT_OK) {
            // If the code extra is missing, null is passed on to the presenter.
            presenter?.setFavLanguage(data?.getStringExtra("code"))
        }
    }

    override fun favSetLanguageSuccess() = toMain()

    override fun favSLanguageFailed() {
        // After the message, the user stays on the splash.
        Toast.makeText(this, R.string.fav_language_failed, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val REQUEST_FAV_LANGUAGE = 1001
    }
}

package com.cb.loginui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.home.presenter.SplashPresenter
import com.cb.main.MainActivity
import com.cb.main.R
import com.net.httpworker.entity.FavLanguage
import contract.SplashView
import storage.LanguagePrefs

/** Sign-in screen the start falls back to when the visitor login fails; it logs in as the start does. */
class LoginsActivity : AppCompatActivity(), SplashView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logins)
        val presenter = BaseNoUIPresenter.create(SplashPresenter::class.java, this)
        findViewById<View>(R.id.visitor_login).setOnClickListener { presenter.login { LanguagePrefs.getLanguage() } }
    }

    override fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun toRegister(msg: String?) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    // The language picker belongs to the start; from here a signed-in user goes on to the main screen.
    override fun toSetFavLanguage(list: ArrayList<FavLanguage.Language>?) = toMain()

    override fun favSetLanguageSuccess() = toMain()

    override fun favSLanguageFailed() {
    }

    companion object {
        @JvmStatic
        fun onActionClick(activity: LoginsActivity, v: View?) = activity.finish()

        @JvmStatic
        fun onDialogClick(activity: LoginsActivity, v: View?) = activity.finish()

        @JvmStatic
        fun onPageClick(activity: LoginsActivity, v: View?) = activity.finish()

        @JvmStatic
        fun onViewClick(activity: LoginsActivity, v: View?) = activity.finish()
    }
}

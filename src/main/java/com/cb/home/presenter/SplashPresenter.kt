/*
 * Drives the splash screen's startup. After a short delay it either reuses a stored token or signs
 * in as a visitor, then decides whether the user goes straight to the main screen or first picks a
 * favorite language. A returning user (non-empty token) triggers a token refresh, a config fetch
 * through SystemConfigCallback and the language-list check. A new user goes through login, whose
 * reply saves the profile into UserManager prefs before the same language check runs. Choosing a
 * language calls setFavLanguage, and the result comes back through SetFavLanguageCallback; every
 * view call is null-safe, so nothing happens if the view is gone when a reply arrives.
 */
package com.cb.home.presenter

import analytics.Analytics
import android.text.TextUtils
import android.util.Log
import app.app.context.AppContext
import com.cb.base.framework.BaseUIPresenter
import com.cb.http.BaseResponse
import com.cb.http.model.UserModel
import com.cb.http.repository.UserRepo
import com.cb.rtm.RtmManager
import com.facebook.appevents.m_2
import com.net.httpworker.entity.FavLanguage
import com.net.httpworker.entity.UserData
import contract.SplashView
import coroutine.CoroutineDelay
import coroutine.CoroutineLauncher
import dispatcher.IoDispatcher
import env.AppContextHolder
import env.LocationHolder
import observers.ResponseObserver
import request.BaseResultCallback
import request.RequestParams
import schedulers.SchedulerTransformer
import storage.LanguagePrefs
import storage.UserManager

class SplashPresenter : BaseUIPresenter<SplashView>() {

    /**
     * Built lazily on first use, with the presenter's lifecycle passed in at that moment.
     */
    private val userModel: UserModel by lazy { UserModel(lifecycle) }

    private fun getConfig() {
        userModel.getConfig(SystemConfigCallback())
    }
    /**
     * 获取语言列表
     */
    private fun getFavLanguageList() {
        userModel.getFavLanguages(object : BaseResultCallback<FavLanguage>(null) {
            override fun onSuccess(data: BaseResponse<FavLanguage>?) {
                val fav = data?.data
                // A null body, a missing payload or an unsuccessful response all fall back to the
                // main screen, so a language-list problem does not hold up startup.
                if (data == null || fav == null || !data.isSuccess) {
                    view?.toMain()
                    return
                }
                // If a language is already set on the server, its selection is cached locally;
                // otherwise the view shows the list so the user can choose one.
                if (fav.isIs_set) {
                    LanguagePrefs.setLanguage(fav.getSelectLanguage())
                    view?.toMain()
                } else {
                    view?.toSetFavLanguage(fav.list)
                }
            }

            override fun onError(t: Throwable?) {
                view?.toMain()
            }
        })
    }

    /**
     * 用户登录
     */
    fun login(favoriteLanguage: (()->String)) {
        // The supplier is called once, right away, so the language is read when login starts, not
        // when the reply arrives.
        val firstLanguage = favoriteLanguage()

        val uid = m_2.b(AppContextHolder.get())

        val res = object : BaseResultCallback<UserData>(null) {

            override fun onSuccess(data: BaseResponse<UserData>?) {
                Log.i("SplashPresenter", "login onSuccess$data")
                run {
                    val userId=data?.data?.user?.id
                    if(userId!=null){
                        Analytics.setUserId(AppContext.getContext(),userId.toString())
                    }
                }
                // Profile data is saved before the success check, so a reply that carries data but
                // is marked unsuccessful still writes it to prefs.
                saveUserInfos(data?.data)
                if (data?.isSuccess == true) {
                    getFavLanguageList()

                } else {
                    view?.toRegister()
                }
                // The register event depends only on the isRegister flag, so it is recorded even
                // when the reply is not successful and the view goes to registration.
                val isRegister = data?.data?.isRegister == true
                if (isRegister) {
                    Analytics.recordCustomEvent("register", mutableMapOf(
                        "login_type" to "visitor_login"
                    ))
                }
            }

            override fun onError(t: Throwable?) {
                Log.i("SplashPresenter", "login onFailure${t?.message}")
                view?.toRegister(t?.message)
            }

        }
        userModel.login(3, uid, firstLanguage, LocationHolder.get().location(), res)
    }


    private fun saveUserInfos(data: UserData?) {
        // The token and the new-user flag are written whenever data exists; profile fields and the
        // RTM login need a non-null user as well.
        if (data == null) {
            return
        }
        UserManager.instance().prefs.putString("user_token", data.getToken())
        // 是否是新用户
        UserManager.instance().prefs.putBoolean(
            "new_user_recommend_", data.isRegister
        )
        data.user?.let {
            UserManager.instance().prefs.putString("user_name", it.nickname)
            UserManager.instance().prefs.putString("user_photo", it.getAvatar())
            UserManager.instance().prefs.putString("user_id", it.id.toString())
            UserManager.instance().prefs.putInt("user_gender", it.gender)
            UserManager.instance().prefs.putInt("login_type", it.login_type);
            UserManager.instance().prefs.putInt("user_role", it.role)
            UserManager.instance().prefs.putString("user_nation", it.nation)
            UserManager.instance().prefs.putString("user_share_link", it.share_link)
            RtmManager.instance.login()
        }
    }

    fun setFavLanguage(code: String?) {
        // Null or empty codes fail on the view immediately, without a network call.
        if (code == null || (code?.isEmpty() == true)) {
            view?.favSLanguageFailed()
            return
        }
        userModel.setFavLanguage(code, SetFavLanguageCallback(code, this@SplashPresenter))

    }

    override fun start() {
        CoroutineLauncher.launch(viewModelScope, IoDispatcher.dispatcher) {
            CoroutineDelay.delay(1500L)
            // A stored token marks a returning user, who skips login; the token refresh goes to a
            // default observer and is not awaited before the config and language checks start.
            if (!TextUtils.isEmpty(UserManager.instance().token())) {
                UserRepo.api()
                    .getUserToken(RequestParams().build())
                    .compose(SchedulerTransformer())
                    .subscribe(ResponseObserver())

                getConfig()
                getFavLanguageList()
                Analytics.setUserId(AppContext.getContext(), UserManager.instance().uid)
            } else {
                login {
                    LanguagePrefs.getLanguage() };
            }
        }
    }


    override fun onDetach() {
    }
}

package com.cb.home.presenter

import com.cb.http.BaseResponse
import contract.SplashView
import request.BaseResultCallback
import storage.LanguagePrefs

/**
 * Saves the code locally only after the server accepts it, then tells the view either way.
 */
class SetFavLanguageCallback(private val code:String,private val presenter: SplashPresenter) : BaseResultCallback<Any>(null) {
    override fun onSuccess(data: BaseResponse<Any>?) {
        LanguagePrefs.setLanguage(code)
        val x = presenter.view
        (x as SplashView?)?.favSetLanguageSuccess()

    }

    override fun onError(t: Throwable?) {
        val x = presenter.view
        (x as SplashView?)?.favSLanguageFailed()
    }

}

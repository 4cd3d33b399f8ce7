/*
 * Completes a favorite-language save: on success it stores the chosen code locally and tells the
 * splash view, and on error it reports failure without storing anything.
 */
package com.cb.home.presenter

import com.cb.http.BaseResponse
import request.BaseResultCallback
import storage.LanguagePrefs

class SetFavLanguageCallback(private val code:String,private val presenter: SplashPresenter) : BaseResultCallback<Any>(null) {
    override fun onSuccess(data: BaseResponse<Any>?) {
        LanguagePrefs.setLanguage(code)
        presenter.view?.favSetLanguageSuccess()

    }

    override fun onError(t: Throwable?) {
        presenter.view?.favSLanguageFailed()
    }

}

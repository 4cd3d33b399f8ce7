/*
 * Declares the match endpoint and a presenter that calls it on each start. The presenter keeps the
 * call's disposable so onDetach can cancel it.
 */
package com.cb.match

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.http.BaseResponse
import com.cb.http.HttpClient
import com.net.httpworker.entity.ConstellationUserList
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import retrofit2.http.POST

interface MatchService {
    @POST("v1/match/start")
    fun start(): Observable<BaseResponse<ConstellationUserList>>
}

/**
 * Asks the server for a match once started. A match posts the anchors and how many were found;
 * a refusal or network error posts its message to matchFailed.
 */
class MatchSearchingPresenter : BaseNoUIPresenter() {
    private val _matchFailed = MutableLiveData<String>()
    private val _matchedAnchorInfo = MutableLiveData<ConstellationUserList?>()
    private val _waitGirlLiveData = MutableLiveData<Int>()
    private var request: Disposable? = null

    val matchFailed: LiveData<String>? get() = _matchFailed
    val matchedAnchorInfo: LiveData<ConstellationUserList?>? get() = _matchedAnchorInfo
    val waitGirlLiveData: LiveData<Int>? get() = _waitGirlLiveData

    override fun start() {
        // HttpClient.run delivers on the main thread, so values are set directly. A network error
        // with no message posts its class name, for example SocketTimeoutException.
        request = HttpClient.run(HttpClient.create(MatchService::class.java).start(), lifecycle, { response ->
            if (response.isSuccess()) {
                // The anchors are set before the count. For example, a list of 3 posts 3, and null
                // data or a null list posts 0.
                _matchedAnchorInfo.value = response.data
                _waitGirlLiveData.value = response.data?.list?.size ?: 0
            } else {
                // A refusal with no message still posts, as an empty string.
                _matchFailed.value = response.errorMsg ?: ""
            }
        }, { _matchFailed.value = it.message ?: it.javaClass.simpleName })
    }

    /**
     * Disposing stops a pending reply from setting any value after detach.
     */
    override fun onDetach() {
        request?.dispose()
    }
}

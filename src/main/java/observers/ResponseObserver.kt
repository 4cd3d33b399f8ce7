package observers

import com.cb.http.BaseResponse
import com.net.httpworker.entity.UserData
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Stores the token of a successful token refresh; anything else leaves the stored one. */
class ResponseObserver : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: Any) {
        val res = t as? BaseResponse<*> ?: return
        val token = (res.data as? UserData)?.getToken()
        if (res.isSuccess && !token.isNullOrEmpty()) {
            storage.UserManager.instance().prefs.putString("user_token", token)
            com.cb.rtm.RtmManager.instance.login()
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}

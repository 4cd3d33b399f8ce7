/*
 * Logs each report result under the "AdReport" tag with its placement, then passes it to the
 * optional success or failure callback. Subscribing and completing do nothing.
 */
package ads

import android.util.Log
import com.cb.http.BaseResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Receives the server's answer to an ad action report made for [placement]. */
class AdReportObserver(
    val placement: String,
    val onSuccess: ((BaseResponse<Any>) -> Unit)?,
    val onFailure: ((Throwable) -> Unit)?,
) : Observer<BaseResponse<Any>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: BaseResponse<Any>) {
        // Only the success flag is logged, not the response body.
        Log.i("AdReport", "$placement: ${t.isSuccess()}")
        onSuccess?.invoke(t)
    }

    override fun onError(e: Throwable) {
        Log.w("AdReport", placement, e)
        onFailure?.invoke(e)
    }

    override fun onComplete() {}
}

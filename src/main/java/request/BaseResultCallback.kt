package request

import com.cb.http.BaseResponse

/** Reply of a request: an accepted reply goes to onSuccess, a refusal or transport error to onError. */
abstract class BaseResultCallback<T>(val tag: Any?) {
    abstract fun onSuccess(data: BaseResponse<T>?)
    abstract fun onError(t: Throwable?)
}

package network

import com.cb.http.BaseResponse

/** Reply of a request: every server reply goes to onSuccess (check isSuccess()), a transport error to onFailure. */
abstract class BaseResultCallback<T>(val tag: Any?) {
    abstract fun onSuccess(response: BaseResponse<T>?)
    abstract fun onFailure(e: Throwable?)
}

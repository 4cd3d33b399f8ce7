/*
 * Abstract callback that receives a wrapped response or a throwable, and carries a caller tag.
 */
package callback

import com.cb.http.BaseResponse

abstract class BaseResultCallback<T>(val tag: Any?) {
    abstract fun onSuccess(value: BaseResponse<T>?)

    abstract fun onFailure(e: Throwable?)
}

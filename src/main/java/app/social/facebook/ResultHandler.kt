/*
 * Each handler writes the call's outcome to shared state: the controller's result on success, the
 * companion's pendingError on cancel or error, and clears the other.
 */
package app.social.facebook

import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.FacebookOperationCanceledException

/** Puts the outcome of a resolved call on its controller. */
class ResultHandler(val controller: PendingCallController, val extras: Bundle?) {
    fun handleCancel(call: AppCallResolver.AppCall) {
        controller.result = null
        PendingCallController.pendingError = FacebookOperationCanceledException("call ${call.callId} cancelled")
    }

    fun handleError(call: AppCallResolver.AppCall, error: FacebookException) {
        controller.result = null
        PendingCallController.pendingError = error
    }

    fun handleSuccess(call: AppCallResolver.AppCall, results: Bundle?) {
        // Extras are copied first and results after, so a key present in both keeps the result's
        // value.
        controller.result = Bundle().apply {
            extras?.let { putAll(it) }
            results?.let { putAll(it) }
        }
        PendingCallController.pendingError = null
    }
}

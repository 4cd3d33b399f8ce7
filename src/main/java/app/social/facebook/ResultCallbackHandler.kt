/*
 * Handles the completion of a pending platform call. When there is no exception, it resolves the
 * app call for requestCode and data, then reports cancellation, error or success to a
 * ResultHandler. It then clears the pending controller key both in memory and in shared
 * preferences. Any failure during resolution or reporting goes to ErrorReporter and does not stop
 * that cleanup.
 */
package app.social.facebook

import sdk.AppContextProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.FacebookOperationCanceledException
import com.facebook.internal.h0_2
import com.facebook.internal.i0_2
import com.facebook.internal.n0_2
import crashguard.ErrorReporter
import kotlin.jvm.internal.Intrinsics

class ResultCallbackHandler(val requestCode: Int, unused: Int, val data: Intent) :
    PendingCallController.CompletionCallback {
    override fun onCompleted(controller: PendingCallController, exception: FacebookException?) {
        if (exception == null) {
            val pendingExtras = controller.pendingExtras
            val resultHandler = ResultHandler(controller, pendingExtras)

            // When ErrorReporter has disabled AppCallResolver, no result is delivered, but the
            // cleanup below still runs.
            if (!ErrorReporter.isDisabled(AppCallResolver::class.java)) {
                try {
                    val resolve = AppCallResolver.resolve(requestCode, data)
                    // A null resolve delivers nothing to the handler.
                    if (resolve != null) {
                        ErrorReporter.track(resolve)
                        val storeState = h0_2.a
                        // An error carried in the result Intent is delivered as a cancel or an
                        // error instead of a success.
                        val e = i0_2.j(i0_2.i(data))
                        if (e != null) {
                            if (e is FacebookOperationCanceledException) {
                                resultHandler.handleCancel(resolve)
                                throw NullPointerException()
                            }
                            resultHandler.handleError(resolve, e)
                            throw NullPointerException()
                        }

                        var bundle: Bundle? = null

                        // When i0_2 is disabled, or when reading the extras fails, success is
                        // still reported, with a null bundle.
                        if (!ErrorReporter.isDisabled(i0_2::class.java)) {
                            try {
                                val m = i0_2.m(data)
                                bundle = data.extras
                                if (i0_2.n(m) && bundle != null) {
                                    // Compatible result, return Bundle in key com.facebook.platform.protocol.RESULT_ARGS
                                    // getBundle returns null when the key is absent, and
                                    // handleSuccess receives that null as it is.
                                    bundle = bundle.getBundle("com.facebook.platform.protocol.RESULT_ARGS")
                                }
                            } catch (e: Throwable) {
                                ErrorReporter.handleThrowable(i0_2::class.java, e)
                                bundle = null
                            }
                        } else {
                            bundle = null
                        }
                        resultHandler.handleSuccess(resolve, bundle)
                    }
                } catch (e: Throwable) {
                    // This also catches throwables raised inside the handler calls above.
                    ErrorReporter.handleThrowable(AppCallResolver::class.java, e)
                }
            }

            // Cleanup runs whether or not a result was delivered.
            controller.pendingExtras = null
            PendingCallController.pendingControllerKey = null
            // The key was just set to null, and putString with null removes the stored entry, so
            // the persisted key is cleared too.
            AppContextProvider.getAppContext()
                .getSharedPreferences(
                    "com.facebook.LikeActionController.CONTROLLER_STORE_KEY",
                    Context.MODE_PRIVATE
                ).edit()
                .putString("PENDING_CONTROLLER_KEY", PendingCallController.pendingControllerKey)
                .apply()
        } else {
            val pendingError = PendingCallController.pendingError
            val loggingBehavior = n0_2.a
            val loggingBehaviors = AppContextProvider.loggingBehaviors
        }
    }

}

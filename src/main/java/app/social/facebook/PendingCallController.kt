package app.social.facebook

import android.os.Bundle
import com.facebook.FacebookException

/** A pending platform call's controller: holds its extras and the outcome of its result. */
class PendingCallController {
    fun interface CompletionCallback {
        fun onCompleted(controller: PendingCallController, exception: FacebookException?)
    }

    var pendingExtras: Bundle? = null

    /** The last successful result, with the pending extras it was made with. */
    var result: Bundle? = null

    companion object {
        var pendingControllerKey: String? = null

        /** The last failure; a cancel is a FacebookOperationCanceledException. */
        var pendingError: FacebookException? = null
    }
}

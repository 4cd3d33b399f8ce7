package ui

import com.cb.videocall.activity.CallActivity

/**
 * Type 4 shrinks the call screen to its video (controls hidden); any other type restores it.
 */
class MiniCallRunnable(
    val type: Int,
    val holder: CallActivity.CallingHolder,
    val activity: CallActivity,
) : Runnable {
    override fun run() {
        holder.hideMenu()
        activity.miniCall(type == 4)
    }
}

/*
 * An RxJava Consumer whose behaviour is chosen by an integer kind, with the target cast on each
 * call, so kind must match the target's type. Kind 0 runs one tick of an ad reward countdown over
 * the tracked activities. Kind 1 makes a CallManager leave its channel with a fixed message. Any
 * other kind passes the emitted Long to HotPresenter.onTick.
 */
package app.callback

import android.util.Log
import android.widget.FrameLayout
import com.cb.call.CallManager
import com.cb.home.presenter.HotPresenter
import com.hjq.shape.view.ShapeTextView
import io.reactivex.functions.Consumer

class CountdownConsumer(
    val target: Any,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (kind) {
            0 -> {
                val timer = this.target as AdActivityCountdown
                val data = it as Long
                Log.i("AdActivityShowListener", "launcherCountDown:$data")
                // Each emission lowers the counter by one, whatever value was emitted; that value
                // is only logged. For example, starting from 5, the first tick makes the label
                // read "4s rewards".
                timer.countdown = timer.countdown - 1
                if (timer.activities.isNotEmpty()) {
                    // Only the last activity in the list gets the label, found by its tag in that
                    // window's decor view.
                    val topActivity = timer.activities[timer.activities.size - 1]
                    val decorView = topActivity.window.decorView as FrameLayout
                    decorView.findViewWithTag<ShapeTextView>("shape_textview")
                        .text = "${timer.countdown}s rewards"
                }
                // With no activity left to show the label, the subscription is disposed so the
                // ticks stop.
                if (timer.activities.isEmpty()) {
                    timer.disposable?.dispose()
                }
                // At zero or below, every tracked activity is finished and the list is cleared
                // before onFinish is called, so the list is already empty when onFinish runs.
                if (timer.countdown <= 0) {
                    for (originActivity in timer.activities) {
                        originActivity.finish()
                    }
                    timer.activities.clear()
                    timer.listener?.onFinish(timer.adData)
                    timer.disposable?.dispose()
                }
            }
            1 -> {
                val callManager = this.target as CallManager
                callManager.leaveChannel("加入频道失败,60s内没有人加入，自动退出", true)
            }
            else -> HotPresenter.onTick(this.target as HotPresenter, it as Long)
        }
    }
}

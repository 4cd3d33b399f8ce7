package app.callback

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import ads.AdInfo
import com.hjq.shape.view.ShapeTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Counts down [countdown] seconds over the ad activities attached to it, showing "Ns rewards" on a label of the
 * top one; a tap on the label reports onShow, and at zero the activities are finished and onFinish is reported.
 */
class AdActivityCountdown(val adData: AdInfo?, var countdown: Int, var listener: Listener?) {
    interface Listener {
        fun onShow(context: Context, adData: AdInfo?)
        fun onFinish(adData: AdInfo?)
    }

    val activities: MutableList<Activity> = mutableListOf()

    var disposable: Disposable? = null

    /** Adds the label to [activity]'s window and starts the countdown with the first activity. */
    fun attach(activity: Activity) {
        val label = ShapeTextView(activity).apply {
            tag = "shape_textview"
            text = "${countdown}s rewards"
            setOnClickListener(ClickDispatcher(this@AdActivityCountdown, 0))
        }
        (activity.window.decorView as FrameLayout).addView(label,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        activities.add(activity)
        if (disposable == null) {
            disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CountdownConsumer(this, 0))
        }
    }
}

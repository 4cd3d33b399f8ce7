/*
 * Keeps one ring player, set by callers through ringPlayer, and at most one open popup. show
 * replaces any open popup. cancel dismisses the popup and stops the ring. stopRing releases the
 * player and clears it, so a later stop does nothing.
 */
package popup

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.listeners.MessageDialogClickListener
import com.cb.videocall.R
import com.cb.videocall.activity.CallActivity

/**
 * The call ring, the call screen's "more" popup and screen measures.
 */
object PopupHelper {
    private var player: MediaPlayer? = null
    /**
     * Reading it before a player is set, or after stopRing, throws.
     */
    var ringPlayer: MediaPlayer
        get() = player!!
        set(value) {
            player = value
        }
    private var popup: PopupWindow? = null

    fun stopRing() {
        player?.run {
            stop()
            release()
        }
        player = null
    }

    /** Shows the "more" popup under [anchor]; its item minimises the call. */
    fun show(activity: CallActivity, anchor: View?) {
        popup?.dismiss()
        val item = TextView(activity)
        item.setText(R.string.call_mini)
        val window = PopupWindow(item, dp2px(activity, 120f), dp2px(activity, 48f), true)
        val minimise = MessageDialogClickListener(activity.holder, 20)
        // The popup is dismissed first, then the click is handed to the minimise listener.
        item.setOnClickListener {
            window.dismiss()
            minimise.onClick(it)
        }
        popup = window
        // Without an anchor the window is kept but not shown, and cancel still dismisses it.
        if (anchor != null) window.showAsDropDown(anchor)
    }

    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels.toFloat()

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 1.75 gives 17.5 +
     * 0.5 = 18.
     */
    fun dp2px(context: Context, dp: Float) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Dismisses the popup and stops the ring. */
    fun cancel() {
        popup?.dismiss()
        popup = null
        stopRing()
    }
}

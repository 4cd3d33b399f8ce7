package listener

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import com.cb.base.basics.BaseActivity
import com.cb.router.provider.StoreServiceProvider
import com.library.common.R

/**
 * The unlock prompt: confirming opens the coin store for the "source" of the bundle. Shown on the
 * given activity, else on the screen in front. Every dialog code gets this same prompt.
 */
object UnlockDialogHelper {
    fun showDialog(context: Context?, dialogCode: String) {
        show(Bundle(), dialogCode, context)
    }

    fun show(bundle: Bundle, dialogCode: String) {
        show(bundle, dialogCode, null)
    }

    private fun show(bundle: Bundle, dialogCode: String, context: Context?) {
        val activity = context as? Activity ?: BaseActivity.getTopActivity() ?: return
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(R.string.unlock_tip)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                StoreServiceProvider.showCoinChargeDialog(activity, bundle.getInt("source"), null)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

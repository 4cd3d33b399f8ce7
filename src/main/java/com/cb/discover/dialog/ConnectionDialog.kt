/*
 * Shows an alert naming the matched anchor from the bundle. Confirming starts the success page
 * with that anchor as an extra and finishes the calling activity.
 */
package com.cb.discover.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import com.cb.discover.MatchSuccessActivity
import com.cb.discover.R
import com.net.httpworker.entity.ConstellationUserList

/** Names the matched "anchor"; connecting opens the match-success page for it and closes the search. */
class ConnectionDialog {
    fun showDialog(activity: Activity, bundle: Bundle) {
        // A finishing activity gets no dialog, so nothing is shown over a closing screen.
        if (activity.isFinishing) return
        @Suppress("DEPRECATION")
        val anchor = bundle.getParcelable<ConstellationUserList.ConstellationAnchor>("anchor")
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.str_invite, anchor?.name))
            .setPositiveButton(R.string.g1_connect) { _, _ ->
                activity.startActivity(Intent(activity, MatchSuccessActivity::class.java).putExtra("anchorInfo", anchor))
                activity.finish()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

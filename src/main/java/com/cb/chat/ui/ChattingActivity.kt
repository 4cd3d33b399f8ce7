package com.cb.chat.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

/** The chat with the user in the "peerId" extra. */
@Route(path = "/im/chat/activity")
class ChattingActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, peerId: String?) {
            context.startActivity(Intent(context, ChattingActivity::class.java).putExtra("peerId", peerId))
        }

        fun onPageClick(activity: ChattingActivity, v: View?) = activity.finish()

        fun onViewClick(activity: ChattingActivity, v: View?) = activity.finish()
    }
}

/*
 * Covers click listener classes whose kind argument selects the action. The actions are dismissing
 * dialogs, telling record, dialog and adapter callbacks, opening the chat screen, finishing
 * activities and toggling password masking. Each test builds the real target, fires onClick with a
 * plain view and checks the target's state or a recorded callback list.
 */
package app.listeners

import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.cb.chat.adapter.FriendAdapter
import com.cb.chat.dialog.DeleteMessageDialog
import com.cb.chat.dialog.IntimacyExplainDialog
import com.cb.chat.notification.MessageInApp
import com.cb.chat.ui.ChattingActivity
import com.cb.homeui.adapter.RankHeaderAdapter
import com.cb.homeui.dialog.DayBoxDialog
import com.cb.router.provider.SignServiceProvider
import com.cb.storeui.adapter.NormalVipPopAdapter
import com.cb.web.WebActivity
import com.net.httpworker.entity.IntimacyExplain
import com.net.httpworker.entity.IntimateFriend
import com.net.httpworker.entity.Product
import com.net.httpworker.entity.RankData
import com.ui.view.audio.AudioRecordView
import com.ui.view.audio.BaseAudioRecordView
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchersTest {
    /**
     * Shared host activity; listeners that start or finish an activity without being given one are
     * checked against it.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val v = View(host)

    @Test
    fun actionClickCancelsDeleteElseTellsRecordListener() {
        val d = DeleteMessageDialog(host).apply { show() }
        // Kind 1 cancels the dialog; kind 20 calls the record listener once.
        ActionClickListener(d, 1).onClick(v)
        assertFalse(d.isShowing)
        var clicks = 0
        val rec = AudioRecordView(host).apply { listener = object : BaseAudioRecordView.Listener { override fun onRecordClick() { clicks++ } } }
        ActionClickListener(rec, 20).onClick(v)
        assertEquals(1, clicks)
    }

    @Test
    fun messageDialogOpensChatConfirmsDayBoxElseClosesWeb() {
        MessageDialogClickListener(MessageInApp(MessageInApp.Event("42")), 3).onClick(v)
        val chat = shadowOf(host).nextStartedActivity
        assertEquals(ChattingActivity::class.java.name, chat.component!!.className)
        // The event's id, 42, becomes the peerId extra.
        assertEquals("42", chat.getStringExtra("peerId"))
        val calls = mutableListOf<String>()
        val box = DayBoxDialog(host).apply { show() }
        box.listener = object : DayBoxDialog.Listener {
            override fun onConfirm() { calls += "confirm" }
            override fun onClose() { calls += "close" }
            override fun onDismiss() { calls += "dismiss" }
        }
        // The dialog is also registered in SignServiceProvider's weak reference before kind 9
        // runs.
        SignServiceProvider.dayBoxDialog = WeakReference(box)
        MessageDialogClickListener(box, 9).onClick(v)
        // Kind 9 calls confirm then close, never dismiss, and the dialog ends up hidden.
        assertEquals(listOf("confirm", "close"), calls)
        assertFalse(box.isShowing)
        val web = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        MessageDialogClickListener(web, 21).onClick(v)
        assertTrue(web.isFinishing)
    }

    @Test
    fun storeServiceClosesPage() {
        // Kind 1 finishes the host even though the listener is given no activity.
        StoreServiceClickListener(1).onClick(v)
        assertTrue(host.isFinishing)
    }

    @Test
    fun twoArgListenersOtherBranchesSelectAndTell() {
        // Every adapter reports its selection into told, so its final order shows that each of the
        // four clicks reached its callback.
        val told = mutableListOf<Any>()
        val rank = RankHeaderAdapter { told += it }
        val r = RankData()
        CallGiftClickListener(2, rank, r).onClick(v)
        assertSame(r, rank.selected)
        val vip = NormalVipPopAdapter { told += it }
        val p = Product()
        CallHangUpClickListener(3, vip, p).onClick(v)
        assertSame(p, vip.selected)
        val ex = IntimacyExplainDialog.IntimacyExplainAdapter().apply { listener = { told += it } }
        val e = IntimacyExplain()
        CallMatchClickListener(3, ex, e).onClick(v)
        assertSame(e, ex.selected)
        val friends = FriendAdapter().apply { listener = { told += it } }
        val f = IntimateFriend()
        InvitedTabClickListener(2, friends, f, 0).onClick(v)
        assertEquals(2, friends.selectedPosition)
        assertEquals(listOf(r, p, e, f), told)
        val eye = ImageView(host)
        val pwd = EditText(host).apply { transformationMethod = PasswordTransformationMethod.getInstance() }
        // Kind 3 toggles: the first click unmasks the field and selects the eye icon, and the
        // second masks it again.
        CallProgramClickListener(3, eye, pwd).onClick(v)
        assertFalse(pwd.transformationMethod is PasswordTransformationMethod)
        assertTrue(eye.isSelected)
        CallProgramClickListener(3, eye, pwd).onClick(v)
        assertTrue(pwd.transformationMethod is PasswordTransformationMethod)
    }
}

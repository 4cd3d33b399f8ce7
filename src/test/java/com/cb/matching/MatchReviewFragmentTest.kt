/*
 * Hosts MatchReviewFragment in a plain AppCompatActivity, with the user_vip pref set before the
 * fragment is added. Both tests check the gender dialog and a search that finds nobody after about
 * two seconds of looper time. For a non-VIP user the tests also check the start tip taken from
 * config, the camera and audio permission request and the history link. Picking a gender as a
 * non-VIP must show the unlock dialog, which leads to CoinChargeDialog. A VIP user who already has
 * the permissions gets a camera preview, and picking a gender shows no unlock dialog.
 */
package com.cb.matching

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.cb.discover.MatchHistoryActivity
import com.cb.discover.R
import com.cb.storeui.dialog.CoinChargeDialog
import com.library.common.user.ConfigCenter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MatchReviewFragmentTest {
    /**
     * The pref is written before the fragment is added, and commitNow makes the fragment's views
     * exist when host returns.
     */
    private fun host(vip: Boolean) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also {
        storage.UserManager.instance().prefs.putBoolean("user_vip", vip)
        it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, MatchReviewFragment()).commitNow()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Opens the dialog found by its tag, checks that item 2 is selected by default, taps item
     * index and confirms with the positive button.
     */
    private fun AppCompatActivity.pickGender(index: Int): AlertDialog {
        findViewById<View>(R.id.llChooseGender).performClick()
        val dialog = (supportFragmentManager.findFragmentByTag("GenderSelectionDialog") as DialogFragment).dialog as AlertDialog
        assertEquals(2, dialog.listView.checkedItemPosition)
        shadowOf(dialog).clickOnItem(index)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(0)
        return dialog
    }

    /**
     * The toast is absent at 1.9 s and present by 2.1 s, so the search result lands between those
     * two times.
     */
    private fun AppCompatActivity.startsAndFindsNobody() {
        findViewById<View>(R.id.cslRoot).performClick()
        idle(1900)
        assertNull(ShadowToast.getTextOfLatestToast())
        idle(200)
        assertEquals("No friends matching you were found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun startTipHistoryGenderUnlockAndPermission() {
        // Only the first word of the array is expected as the start tip.
        ConfigCenter.get().storage.putString("matching_bottom_word", """["Say hello first","x"]""")
        val c = host(vip = false)
        val a = c.get()
        assertEquals("Say hello first", a.findViewById<TextView>(R.id.tvStartTips).text.toString())
        val asked = shadowOf(a).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // Pausing and resuming must not ask again: the last request stays the same object.
        c.pause().resume()
        assertSame(asked, shadowOf(a).lastRequestedPermission)
        // Without the permissions no camera preview is added.
        assertEquals(0, a.findViewById<ViewGroup>(R.id.flCameraContainer).childCount)

        a.findViewById<View>(R.id.ivMatchHistory).performClick()
        assertEquals(MatchHistoryActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.startsAndFindsNobody()

        // A non-VIP user picking Female updates the label and icon and then sees the unlock
        // dialog.
        a.pickGender(0)
        assertEquals("Female", a.findViewById<TextView>(R.id.tvGenderName).text.toString())
        assertEquals(R.drawable.ic_gender_female, shadowOf(a.findViewById<ImageView>(R.id.ivGenderImg).drawable).createdFromResId)
        val unlock = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(a.getString(R.string.unlock_tip), shadowOf(unlock).message)
        unlock.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(0)
        assertEquals(14, (ShadowDialog.getLatestDialog() as CoinChargeDialog).source)
    }

    @Test
    fun vipWithCameraPreviewsAndSearchesOneGender() {
        // The permissions are granted before the host is built, so the fragment adds a TextureView
        // preview.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        ConfigCenter.get().storage.putString("matching_bottom_word", "[]")
        val a = host(vip = true).get()
        val preview = a.findViewById<ViewGroup>(R.id.flCameraContainer)
        assertTrue(preview.childCount == 1 && preview.getChildAt(0) is TextureView)
        val gender = a.pickGender(1)
        assertEquals("Male", a.findViewById<TextView>(R.id.tvGenderName).text.toString())
        // For a VIP user the latest alert dialog is still the gender dialog, so no unlock dialog
        // appeared.
        assertSame(gender, ShadowAlertDialog.getLatestAlertDialog())
        a.startsAndFindsNobody()
    }
}

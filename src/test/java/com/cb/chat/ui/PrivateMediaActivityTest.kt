/*
 * Checks that each picture added on PrivateMediaActivity comes back from the picker compressed and
 * appears in the list as an existing .jpg file. For each of two pictures, the test clicks add and
 * checks that the picker activity started. It then writes an 8x8 PNG to the cache, runs the
 * selector config's compress engine on it, and delivers the LocalMedia as the picker's result. The
 * list must end with two entries.
 */
package com.cb.chat.ui

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import com.cb.chat.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivateMediaActivityTest {
    @Test
    fun addedPicturesAreCompressedIntoTheList() {
        val a = Robolectric.buildActivity(PrivateMediaActivity::class.java).setup().get()
        for (name in listOf("one", "two")) {
            // past the picker's double-tap guard, whose last tap time outlives each test
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
            a.findViewById<View>(R.id.add).performClick()
            // The started intent is kept so the result can be delivered back against the same
            // request.
            val pick = shadowOf(a).nextStartedActivityForResult
            assertEquals(PictureSelectorSupporterActivity::class.java.name, pick.intent.component!!.className)
            // what the picker does with the chosen picture before it answers
            val png = File(a.cacheDir, "$name.png")
            png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val media = LocalMedia().apply { path = png.path }
            // The engine's callback output decides compressPath, and isCompressed is true only
            // when an output path was given.
            SelectorProviders.getInstance().selectorConfig.compressFileEngine.onStartCompress(a, arrayListOf(Uri.fromFile(png))) { _, out ->
                media.compressPath = out
                media.isCompressed = out != null
            }
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        }
        val list = a.findViewById<ListView>(R.id.list).adapter
        assertEquals(2, list.count)
        // Entries are path strings; the .jpg ending shows the PNG input was re-encoded rather than
        // passed through.
        assertTrue((0 until list.count).all { (list.getItem(it) as String).endsWith(".jpg") && File(list.getItem(it) as String).exists() })
    }
}

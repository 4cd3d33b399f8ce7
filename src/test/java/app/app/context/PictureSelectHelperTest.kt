/*
 * Runs PictureSelectHelper end to end. Opening the picker fills the shared selector config with
 * the helper's settings and engines. The compress engine writes smaller files at lower quality and
 * maps unreadable sources to null. The crop engine starts UCropActivity with the aspect ratio.
 */
package app.app.context

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.SelectorProviders
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.time.Duration
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PictureSelectHelperTest {
    @Test
    fun opensPickerWithEnginesThenCompressesAndCrops() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper = PictureSelectHelper().apply { this.activity = activity; maxSelectNum = 3 }
        val clock = shadowOf(Looper.getMainLooper())
        clock.idleFor(Duration.ofSeconds(1))
        helper.openPicker()
        // Takes the picker's start intent off the queue so the later check finds the crop intent
        // next.
        shadowOf(activity).nextStartedActivity
        var config = SelectorProviders.getInstance().selectorConfig
        assertEquals(3, config.maxSelectNum)
        // With the helper's default settings no crop engine is set.
        assertNull(config.cropFileEngine)
        clock.idleFor(Duration.ofSeconds(1))
        helper.compress = false
        helper.enableCrop = true
        helper.openPicker()
        shadowOf(activity).nextStartedActivity
        config = SelectorProviders.getInstance().selectorConfig
        assertNull(config.compressFileEngine)
        assertSame(helper.cropEngine, config.cropFileEngine)

        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        // Each pixel comes from a seeded random, so the image is the same every run, with the
        // alpha byte forced to opaque.
        bitmap.setPixels(IntArray(64 * 64) { Random(it).nextInt() or (0xff shl 24) }, 0, 64, 0, 0, 64, 64)
        val png = File(activity.cacheDir, "p.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val missing = Uri.fromFile(File(activity.cacheDir, "none.png")).toString()
        val results = HashMap<String?, String?>()
        val sizes = ArrayList<Long>()
        // Each pass records source to output; sizes only grows for non-null outputs, so it holds
        // the png's result at quality 100, then at 5.
        for (quality in listOf(100, 5)) {
            helper.compressQuality = quality
            helper.compressEngine.onStartCompress(activity, arrayListOf(Uri.fromFile(png), Uri.parse(missing))) { s, p ->
                results[s] = p
                p?.let { sizes += File(it).length() }
            }
        }
        assertTrue(File(results[Uri.fromFile(png).toString()]!!).exists())
        // The missing file still gets an entry, with a null path.
        assertTrue(results.containsKey(missing) && results[missing] == null)
        assertTrue(sizes[0] > sizes[1])
        val gone = HashMap<String?, String?>()
        // A result file that does not exist is reported as null for its source.
        CompressResultListener { s, p -> gone[s] = p }.onCompress(File(activity.cacheDir, "gone.jpg"), "src")
        assertTrue(gone.containsKey("src") && gone["src"] == null)

        val fragment = Fragment()
        // commitNow attaches the fragment at once, before the crop is started from it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        helper.aspectRatioX = 16f
        helper.aspectRatioY = 9f
        helper.cropEngine.onStartCrop(fragment, Uri.fromFile(png), Uri.fromFile(File(activity.cacheDir, "c.jpg")), arrayListOf(), 69)
        val crop = shadowOf(activity).nextStartedActivity
        assertEquals(UCropActivity::class.java.name, crop.component!!.className)
        assertEquals(16f, crop.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0f))
        assertEquals(9f, crop.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0f))
    }
}

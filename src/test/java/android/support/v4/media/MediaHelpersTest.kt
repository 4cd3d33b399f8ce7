/*
 * Checks a set of small helpers against fixed inputs in one Robolectric test, plus the nesting and
 * null rules of GateKeeperRegistry's map.
 */
package android.support.v4.media

import android.os.Bundle
import android.view.View
import androidx.media3.common.Bundleable
import app.config.gate.GateKeeper
import app.config.gate.GateKeeperRegistry
import com.anythink.basead.ui.ThirdPartyBannerATView
import com.applovin.impl.mediation.g_2
import com.applovin.impl.sdk.x_2
import com.google.android.gms.internal.measurement.zzbl
import com.mbridge.msdk.c.d_2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MediaHelpersTest {
    @Test
    fun helpersAndGateRegistryDoWhatTheirCommentsSay() {
        val bundle = Bundle()
        assertSame(bundle, BundleableMapper().apply(Bundleable { bundle }))
        // A value that is not a Bundleable fails the cast inside apply.
        assertThrows(ClassCastException::class.java) { BundleableMapper().apply("x") }
        // Two seconds converted to milliseconds gives 2000.
        assertEquals(2000L, createTimedEntry(TimeUnit.SECONDS, 2, "k").millis)
        assertEquals("b", invokeAndGet(zzbl("f"), 2, listOf("a", "b"), 1))
        // With 3 and index 9, past the end of the two-element list, the call throws.
        assertThrows(IllegalArgumentException::class.java) { invokeAndGet(zzbl("f"), 3, listOf("a", "b"), 9) }
        assertEquals("c", buildReport("c").content)
        val banner = ThirdPartyBannerATView(RuntimeEnvironment.getApplication())
        val child = View(banner.context).apply { id = com.cb.main.R.id.rl_options }
        banner.addView(child)
        assertSame(child, findViewByName(banner, "rl_options", "id"))
        // The property is cleared in finally so other tests never see this key.
        System.setProperty("app.key", "k9")
        try {
            d_2().a("k9", "cfg")
            assertEquals("cfg", queryWithAppConfig(d_2()))
        } finally {
            System.clearProperty("app.key")
        }
        logMediationState(g_2("s"), StringBuilder(), "t", null, x_2(), "med")
        // The null argument shows up as the text null in the logged message.
        assertEquals("[s] tnull", ShadowLog.getLogsForTag("med").last().msg)
        // Only one value is supplied for two slots, so the second is filled with null.
        assertEquals("x-null", formatArgs(arrayOf("x"), 2, "%s-%s", "r"))
        val builder = StringBuilder("a")
        val buffer = StringBuffer()
        // The call returns its last argument and leaves both builder and buffer holding a1s.
        assertEquals("t", appendAndTransfer(builder, 1, "s", buffer, "t").toString())
        assertEquals("a1s", builder.toString())
        assertEquals("a1s", buffer.toString())
        // The byte -1 read as unsigned is 255.
        assertEquals("255", invokeUByteAt(byteArrayOf(-1), 0) { it.toString() })
        assertEquals(4, computeScaledOffset(10, 3, 2, 1))
        assertEquals(11, computeDifference(1, 2, 3, 20))
        val gates = GateKeeperRegistry().gates
        gates.getOrPut("app") { ConcurrentHashMap() }["dark"] = GateKeeper("dark", true)
        assertEquals(true, gates["app"]!!["dark"]!!.value)
        // ConcurrentHashMap rejects null values, so the inner map throws on a null put.
        assertThrows(NullPointerException::class.java) { (gates["app"] as MutableMap<String, GateKeeper?>)["x"] = null }
    }
}

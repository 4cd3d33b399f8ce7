package app.program.buy

import com.cb.videocall.activity.CallActivity
import com.cb.videocall.activity.ProgramCallback
import com.net.httpworker.entity.ProgramList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DispatchersTest {
    @Test
    fun forwarderHandsOrderResultToCall() {
        val call = Robolectric.buildActivity(CallActivity::class.java).setup().get()
        call.holder.controller().handleClick()
        val f = ProgramBuyResultForwarder(ProgramCallback(call, call.holder))
        val p = ProgramList()
        f.onPlaceOrderSuccess("7", p)
        assertEquals(listOf(p), call.programList)
        assertFalse(call.holder.controller().popupWindow.isShowing)
        f.onPlaceOrderFailure("no coins")
        assertEquals("no coins", ShadowToast.getTextOfLatestToast())
        ProgramBuyResultForwarder(null).onPlaceOrderFailure("x")
        assertEquals("no coins", ShadowToast.getTextOfLatestToast())
    }
}

package app.pay

import com.android.billingclient.api.c_2
import com.cb.pay.BillingStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingResultCallbackTest {
    @Test
    fun storesCodeBeforeCallback() {
        val seen = mutableListOf<Pair<Int, Int>>()
        val cb = BillingResultCallback { seen += it to BillingStatus.setupCode }
        cb.onBillingSetupFinished(c_2(3))
        cb.onBillingServiceDisconnected()
        assertEquals(listOf(3 to 3, -1 to 3), seen)
        BillingStatus.setupCode = -1
    }
}

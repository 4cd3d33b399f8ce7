/*
 * Checks that a ViewClickDispatcher built with a RankActivity and the argument 7 finishes that
 * activity when onClick receives the screen's view pager.
 */
package app.ui.clicks

import com.cb.homeui.RankActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchersTest {
    @Test
    fun viewClickClosesRankScreen() {
        val rank = Robolectric.buildActivity(RankActivity::class.java).setup().get()
        ViewClickDispatcher(rank, 7).onClick(rank.viewBinding!!.viewPager)
        assertTrue(rank.isFinishing)
    }
}

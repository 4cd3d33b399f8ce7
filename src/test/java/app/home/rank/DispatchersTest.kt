/*
 * Checks both of RankClickListener's branches: on the rank activity it moves the pager to page 1,
 * and on the product adapter it selects product 2 in both adapter and dialog.
 */
package app.home.rank

import android.view.View
import com.cb.homeui.RankActivity
import com.cb.storeui.dialog.PrivateMediaDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchersTest {
    @Test
    fun rankClickTurnsPagerElseSelectsProduct() {
        val rank = Robolectric.buildActivity(RankActivity::class.java).setup().get()
        val pager = rank.viewBinding!!.viewPager
        RankClickListener(rank, 1, 0).onClick(pager)
        assertEquals(1, pager.currentItem)
        val d = PrivateMediaDialog(rank)
        // The adapter wraps the dialog, and the test expects a selection to show up in both.
        val products = PrivateMediaDialog.PrivateMediaProductAdapter(d)
        RankClickListener(products, 2, 1).onClick(View(rank))
        assertEquals(2, products.selected)
        assertEquals(2, d.selectedProduct)
    }
}

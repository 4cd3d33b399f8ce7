/*
 * Routes a click by mode to one of four handlers that take only the clicked view. For any other
 * mode, it opens the coin charge dialog. No target object is held, so every handler works from the
 * view alone.
 */
package app.listeners

import android.view.View

import com.cb.chat.adapter.PrivateMediaAdapter
import com.cb.chat.ui.PrivateMediaActivity
import com.cb.mineui.MineFragment
import com.cb.mineui.MineReviewFragment
import com.cb.router.provider.StoreServiceProvider

class StoreServiceClickListener(
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0->{
                PrivateMediaAdapter.onAddClick(v)
            }
            1->{
                PrivateMediaActivity.onBackClick(v)
            }
            2->{
                MineFragment.onWalletClick(v)
            }
            3->{
                MineReviewFragment.onSettingClick(v)
            }
            else->{
                // v must be non-null here. The values 5 and null are passed to the charge dialog
                // unchanged.
                StoreServiceProvider.showCoinChargeDialog(v!!.context,5, null)
            }
        }
    }

}

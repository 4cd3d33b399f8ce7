/*
 * Handles clicks on friend list items and on the tabs of the invited screen, chosen by mode. Mode
 * 0 forwards the position and friend to the adapter's handler. Any other mode selects the tab and
 * refreshes the navigator. It then maps the tab to a list type and reloads page 1 of that list
 * through the activity's presenter.
 */
package app.listeners

import android.util.Log
import android.view.View

import com.cb.chat.adapter.FriendAdapter
import com.cb.mineui.activity.InvitedActivity
import com.net.httpworker.entity.IntimateFriend

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class InvitedTabClickListener(
    val position: Int,
    val target: Any,
    val data: Any,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val adapter = target as FriendAdapter
                val item = data as IntimateFriend
                FriendAdapter.onItemClick(adapter, position, item, v)
            }

            else -> {
                val activity = target as InvitedActivity
                val navigator = data as CommonNavigator
                // The selection is applied to the indicator first. Then the navigator's adapter,
                // if there is one, is told its data changed.
                activity.binding.magicIndicator.onPageSelected(position)
                val navigatorAdapter = navigator.adapter
                navigatorAdapter?.notifyDataSetChanged()
                // Tab positions map to list types in reverse order
                when (position) {
                    // For example, tab 0 loads type 2 and tab 2 loads type 0. Any position above 2
                    // or below 0 also loads type 2.
                    0 -> activity.currentType = 2
                    1 -> activity.currentType = 1
                    2 -> activity.currentType = 0
                    else -> activity.currentType = 2
                }
                Log.d("TAG", "getTitleView: ${activity.currentType}")
                // Switching tabs resets paging, so the request asks for page 1 with isLoadMore
                // false.
                activity.isLoadMore = false
                activity.page = 1
                // When presenter is null nothing is requested, but currentType and page have
                // already been changed.
                activity.presenter?.getMyAnchorsList(
                    activity.currentType,
                    activity.page,
                    activity.pageSize
                )
            }
        }
    }
}

/*
 * Uses position as the index: kind 0 moves RankActivity's pager to that page, skipped if the
 * binding or pager is null; any other kind passes position and view to
 * PrivateMediaProductAdapter.onItemClick.
 */
package app.home.rank

import android.view.View
import com.cb.homeui.RankActivity
import com.cb.storeui.dialog.PrivateMediaDialog

/**
 * 按 [kind] 分发点击：0 为排行页 tab 切页，其余交给私密媒体商品列表处理。
 */
class RankClickListener(
    val owner: Any,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as RankActivity).viewBinding?.viewPager?.setCurrentItem(position)
            else -> PrivateMediaDialog.PrivateMediaProductAdapter.onItemClick(owner as PrivateMediaDialog.PrivateMediaProductAdapter, position, v)
        }
    }
}

/*
 * Receives paged anchor feed results, per-page network failures and requests to play the refresh
 * animation.
 */
package app.home.rank

import com.net.httpworker.entity.anchor.AnchorBean

/**
 * Feed 流数据回调：数据返回、网络错误与刷新动画请求。
 */
interface FeedListener {
    fun onFeedData(page: Int, isRefresh: Boolean, datas: List<AnchorBean>?)
    fun onFeedDataNetError(page: Int)
    fun onRequestRefreshAnim()
}

/*
 * Shows the first page of anchors in a two-column grid, with one status TextView for the loading,
 * empty and error states. onViewCreated sets the state view and adapter before starting the
 * request, because the callback writes to both. On success, a non-empty list is appended to the
 * adapter's list and followed by a full refresh. An empty or null list shows the empty text
 * instead. The companion click handler removes the fragment.
 */
package com.cb.homeui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.paging.PagedView
import com.cb.http.BaseResponse
import com.cb.http.model.UserModel
import com.net.httpworker.entity.PageList
import com.net.httpworker.entity.anchor.AnchorBean
import request.BaseResultCallback

/** Home tab: the anchors from the server, first page. */
class FeedFragment : Fragment(), PagedView<AnchorBean> {
    private lateinit var state: TextView
    private lateinit var adapter: FeedDataReviewAdapter

    // The plain action of a fragment: it leaves its host.
    private fun close() {
        // A plain commit throws if it runs after the host has saved its state, unlike
        // commitAllowingStateLoss.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        state = view.findViewById(R.id.feed_state)
        adapter = FeedDataReviewAdapter(context)
        view.findViewById<RecyclerView>(R.id.feed_list).let {
            it.layoutManager = GridLayoutManager(context, 2)
            it.adapter = adapter
        }
        showLoading()
        UserModel(lifecycle).getAnchorList(1, object : BaseResultCallback<PageList<AnchorBean>>(null) {
            override fun onSuccess(data: BaseResponse<PageList<AnchorBean>>?) {
                hideLoading()
                val list = data?.data?.list.orEmpty()
                // Returning the empty view ends the callback, so the adapter is left unchanged.
                if (list.isEmpty()) return onEmptyView()
                adapter.mList.addAll(list)
                adapter.notifyDataSetChanged()
            }

            override fun onError(t: Throwable?) {
                hideLoading()
                onNetError()
            }
        })
    }

    private fun state(text: String?) {
        state.text = text
        // A null text doubles as the hide signal, so hideLoading is just state(null).
        state.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    override fun showLoading() = state("Loading…")

    override fun hideLoading() = state(null)

    override fun onEmptyView() = state("No anchors yet")

    override fun onNetError() = state("Network error")

    companion object {
        fun onViewClick(fragment: FeedFragment, view: View?) = fragment.close()
    }
}

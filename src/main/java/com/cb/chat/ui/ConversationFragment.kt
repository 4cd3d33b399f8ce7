/*
 * Builds the chat tab from a view binding and fills its list from one server request for
 * recommended videos. onCreateView gives the list a vertical linear layout, starts the request and
 * returns the root at once, so the list stays empty until the callback runs. Both the success and
 * the error path end in show, so an error looks the same as an empty result. The companion's click
 * handler removes the fragment through the shared close extension.
 */
package com.cb.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cb.chat.R
import com.cb.chat.databinding.FragmentConversationReviewBinding
import com.cb.chat.holder.VideoRecommendHolder
import com.cb.http.BaseResponse
import com.cb.http.model.UserModel
import com.net.httpworker.entity.BlurMsgVideoEntity
import com.net.httpworker.entity.PageList
import request.BaseResultCallback

/** Chat tab: the app name over the recommended videos from the server. */
class ConversationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentConversationReviewBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        UserModel(lifecycle).getRecommendVideos(object : BaseResultCallback<PageList<BlurMsgVideoEntity>>(null) {
            // A null response, null page or null list all become an empty list, which shows the
            // empty state.
            override fun onSuccess(data: BaseResponse<PageList<BlurMsgVideoEntity>>?) = show(binding, data?.data?.list.orEmpty())

            override fun onError(t: Throwable?) = show(binding, emptyList())
        })
        return binding.root
    }

    private fun show(binding: FragmentConversationReviewBinding, list: List<BlurMsgVideoEntity>) {
        binding.stateLayout.findViewById<View>(R.id.state_empty).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // Each call builds a new adapter over the list it was given; replacing the adapter is how
        // a new result reaches the screen.
        binding.recyclerView.adapter = object : RecyclerView.Adapter<VideoRecommendHolder>() {
            override fun getItemCount() = list.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                VideoRecommendHolder(layoutInflater.inflate(R.layout.item_video_recommend, parent, false))

            override fun onBindViewHolder(holder: VideoRecommendHolder, position: Int) = holder.onBind(position, list[position])
        }
    }

    companion object {
        fun onViewClick(fragment: ConversationFragment, v: View?) = fragment.close()
    }
}

/*
 * Binds a list of anchors into cards that alternate between two view types by position parity but
 * share one layout. Each card gets a stroke color cycling through three colors, a level badge, a
 * Glide-loaded avatar, the name, country and online dot, plus a video-message button. That button
 * records the pay source for the anchor and opens the chat route with the anchor id. Item clicks
 * report the anchor and its 1-based position to analytics.
 */
package com.cb.homeui

import analytics.Analytics
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cb.base.adapter.BaseRVAdapter
import com.cb.base.adapter.SuperViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.library.common.ext.limitRepeatClick
import com.net.httpworker.entity.anchor.AnchorBean
import com.net.httpworker.entity.payEventValue
import image.GlideOptionsHolder
import listener.LevelBadgeBinder

class FeedDataReviewAdapter(context: Context?) :
    BaseRVAdapter<AnchorBean>(context) {
    private var TYPE_LEFT = 0
    private val TYPE_RIGHT = 1
    override fun getItemViewType(position: Int): Int {

        // Even positions get TYPE_LEFT and odd ones TYPE_RIGHT, e.g. position 4 gives 0 and
        // position 5 gives 1; getLayoutId ignores the type, so both use the same layout.
        return if (position % 2 == 0) {
            TYPE_LEFT
        } else {
            TYPE_RIGHT
        }
    }

    override fun getLayoutId(viewType: Int): Int {

        return R.layout.item_feed_data_review
    }

    override fun onItemViewClick(position: Int, bean: AnchorBean) {
        // position_id is shifted by one, so the first item reports 1.
        Analytics.recordCustomEvent("click_anchor", mutableMapOf(
            "anchor_id" to bean.id,
            "position_id" to position+1
        ))
    }

    override fun onBindItemView(holder: SuperViewHolder?, position: Int) {

        val data = mList[position]

        val cslRoot = holder?.getView(R.id.cslRoot) as ShapeConstraintLayout?
        val ivAvatar = holder?.getView(R.id.iv_avatar) as ImageView?
        val ivLevel = holder?.getView(R.id.iv_level) as ImageView?
        val ivVideoMessage = holder?.getView(R.id.iv_video_msg) as ImageView?
        val ivOnlineStatus = holder?.getView(R.id.iv_online_status) as ImageView?
        val tvName = holder?.getView(R.id.tv_name) as TextView?
        val tvCountryName = holder?.getView(R.id.tv_country_name) as TextView?

        var strokeColor: Int = Color.parseColor(when (position % 3) {
            // The color repeats every three items: position 4 gives 4 % 3 = 1, the second color;
            // for non-negative positions the else branch is never reached.
            0 -> "#2A3BFD"
            1 -> "#FF4444"
            2 -> "#DF34B6"
            else -> "#000000"
        })

        cslRoot?.shapeDrawableBuilder?.run {
            e = strokeColor
            o = null
            c()
        }

        ivLevel?.let {
            LevelBadgeBinder.bind(it, data.levels)
        }


        val options = RequestOptions().override(400, 500).placeholder(R.drawable.img_rect_default_avatar)

        val mContext = mContext
        val imageUrl = data.avatar

        // Every bind overwrites the shared options before loading, which the non-null read below
        // relies on.
        GlideOptionsHolder.options = options
        if (mContext != null && ivAvatar != null) {
            // 尝试加载图片
            try {
                if (options == null) {
                    Glide.with(mContext).load(imageUrl).into(ivAvatar)
                } else {
                    Glide.with(mContext).load(imageUrl).apply(GlideOptionsHolder.options!!).into(ivAvatar)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        tvName?.text = data.nickname
        tvCountryName?.text = data.location.country_name
        // Values other than 1, 2 or 3 set no icon, so a recycled view keeps whatever dot it showed
        // before.
        when (data.online) {
            1 -> {
                ivOnlineStatus?.setImageResource(R.drawable.ic_point_offline)
            }
            2 -> {
                ivOnlineStatus?.setImageResource(R.drawable.ic_point_busy)
            }
            3 -> {
                ivOnlineStatus?.setImageResource(R.drawable.ic_point_online)
            }
        }

        if (ivVideoMessage != null) {
            // The click goes through limitRepeatClick with a 1000 ms window; the pay source is
            // written before navigation and the chat route receives the anchor id as peerId.
            limitRepeatClick(1000L, ivVideoMessage) {
                setPaySource(data)
                val peerId=data.id.toString()
                ARouter.getInstance()
                ARouter.getInstance().build("/im/chat/activity")
                    .withString("peerId", peerId).navigation()

            }
        }
    }

    private fun setPaySource(item: AnchorBean) {
        // Mutates the shared payEventValue in place and reassigns it, tagging the order source and
        // this anchor's id and sub_item as strings.
        payEventValue = payEventValue.apply {
            order_source = "anchor_list_call_a"
            anchor_id = "${item.id}"
            anchor_type = "${item.sub_item}"
        }
    }

}

/*
 * Renders mixed search results: users, topics and videos. getChildViewType picks a layout from the
 * item's class and, for a FeedItem, from its sourceType. onCreateItemViewHolder builds the
 * matching holder, and onBindItemViewHolder casts the item to the type that holder expects. Each
 * holder highlights the current keyword in its title, reading it as the first key of the
 * JSONObject in SearchRootViewModel.searchAction, so titles follow whatever search that LiveData
 * last held.
 */
package com.yixia.youguo.page.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemSearchResultTopicBinding
import app.binding2.ItemSearchResultUserBinding
import app.binding2.ItemSearchResultVideoBinding
import feed.FeedItem
import app.ui.adapter.LoadingRecyclerAdapter
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.UserBean
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.youguo.R
import com.yixia.youguo.page.common.BindingViewHolder
import com.yixia.youguo.page.discover.response.ThemeBean
import com.yixia.youguo.page.search.SearchRootViewModel
import com.yixia.youguo.util.MatcherTextUtils

class SearchResultAdapter(val viewModel: SearchRootViewModel) :
    LoadingRecyclerAdapter<Any, BindingViewHolder>(0) {
    companion object {
        /**
         * Three distinct view type ids; getChildViewType and onCreateItemViewHolder must agree on
         * them.
         */
        const val ITEM_TYPE_USER = 65537
        const val ITEM_TYPE_TOPIC = 65538
        const val ITEM_TYPE_VIDEO = 65539
    }

    /**
     * Example: a UserBean gives ITEM_TYPE_USER and a FeedItem with sourceType 1 gives
     * ITEM_TYPE_VIDEO. A FeedItem with any other sourceType, or an item of any other class, gives
     * ITEM_TYPE_TOPIC.
     */
    override fun getChildViewType(position: Int): Int {
        val bean = getItem(position)
        if (bean is UserBean) {
            return ITEM_TYPE_USER
        } else if (bean is FeedItem) {
            return if (bean.sourceType==1) ITEM_TYPE_VIDEO else ITEM_TYPE_TOPIC
        }
        return ITEM_TYPE_TOPIC
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_USER -> {
                SearchUserHolder(
                    ItemSearchResultUserBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )

            }
            ITEM_TYPE_TOPIC -> {
                SearchTopicHolder(
                    ItemSearchResultTopicBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )

            }
            else -> {
                // Any view type other than user or topic, which here means ITEM_TYPE_VIDEO, gets
                // the video holder.
                SearchVideoHolder(
                    ItemSearchResultVideoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
    }

    override fun onBindItemViewHolder(
        holder: BindingViewHolder,
        viewType: Int,
        position: Int,
        payloads: List<Any>
    ) {
        //view root
        holder.bind.root.setOnClickListener {
            // Whole-row taps and each holder's inner button all report code 0, so a listener must
            // look at the passed view to tell them apart.
            onItemClick(0, holder, it)
        }
        //内部点击事件（与root事件一致）
        if (holder is SearchUserHolder) {
            // The cast relies on getChildViewType: UserBean is the only class that maps to this
            // holder.
            holder.bindData(getItem(position) as UserBean)
            holder.binding.subscribeSubmit.setOnClickListener {
                onItemClick(0, holder, it)
            }
        }
        if (holder is SearchTopicHolder) {
            // Topic and video holders both expect a FeedItem; they differ only in how they cast
            // its content.
            holder.bindData(getItem(position) as FeedItem)
            holder.binding.collectSubmit.setOnClickListener {
                onItemClick(0, holder, it)
            }
        }
        if (holder is SearchVideoHolder) {
            holder.bindData(getItem(position) as FeedItem)
            holder.binding.ivMoreImg.setOnClickListener {
                onItemClick(0, holder, it)
            }
        }
    }


    inner class SearchUserHolder(val binding: ItemSearchResultUserBinding) :
        BindingViewHolder(binding) {
        fun bindData(userBean: UserBean) {
            binding.user = userBean
            // With no value set the keyword is empty, and it is passed on to matcherSearchText
            // unchanged.
            val keyword: String = viewModel.searchAction.value?.keys()?.next().orEmpty()
            binding.tvUserName.text = MatcherTextUtils.matcherSearchText(
                ContextCompat.getColor(
                    binding.tvUserName.context,
                    R.color.color_f82d49
                ), userBean.nickname, keyword
            )
            binding.executePendingBindings()
        }
    }

    inner class SearchTopicHolder(val binding: ItemSearchResultTopicBinding) :
        BindingViewHolder(binding) {
        fun bindData(feedBean: FeedItem) {
            val keyword: String = viewModel.searchAction.value?.keys()?.next().orEmpty()
            // When content is null the method returns before binding, so a recycled holder keeps
            // the theme and title it showed before.
            val theme = feedBean.content as ThemeBean? ?: return
            binding.theme = theme
            binding.tvName.text = MatcherTextUtils.matcherSearchText(
                ContextCompat.getColor(
                    binding.tvName.context,
                    R.color.color_f82d49
                ), theme.info?.title.orEmpty(), keyword
            )
            binding.executePendingBindings()
        }
    }

    inner class SearchVideoHolder(val binding: ItemSearchResultVideoBinding) :
        BindingViewHolder(binding) {
        fun bindData(feedBean: FeedItem) {
            val keyword: String = viewModel.searchAction.value?.keys()?.next().orEmpty()
            // This cast is non-null, so a video row requires its FeedItem content to be a
            // ContentMediaVideoBean.
            val videoBean=feedBean.content as ContentMediaVideoBean
            binding.video = videoBean
            binding.tvVideoTitle.text = MatcherTextUtils.matcherSearchText(
                ContextCompat.getColor(
                    binding.tvVideoTitle.context,
                    R.color.color_f82d49
                ), videoBean.info?.title.orEmpty(), keyword
            )
            val imgRes = VideoUtils.getSmallBadgeIcon(videoBean)
            // A resource id of 0 means no badge, so the badge view is hidden rather than keeping a
            // recycled image.
            if (imgRes != 0) {
                binding.ivTagVr.visibility = View.VISIBLE
                binding.ivTagVr.setImageResource(imgRes)
            } else {
                binding.ivTagVr.visibility = View.GONE
            }
            binding.executePendingBindings()
        }

    }
}

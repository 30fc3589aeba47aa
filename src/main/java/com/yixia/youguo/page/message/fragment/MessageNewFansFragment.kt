/*
 * Shows a paged list of new-follower messages for one group, loading pages through the list source
 * of the activity-scoped ChildMessageViewModel with this fragment's groupId. On each successful
 * page, every sender's relation is reset before the base class handles the response. The fragment
 * subscribes to EventBus while its view exists, and each FollowChangedEvent flips the relation of
 * matching senders and redraws the rows. Taps on an avatar or name open the sender's jumpUrl, and
 * taps on the follow button pass a UserBean built from the sender to FollowCbAction.
 */
package com.yixia.youguo.page.message.fragment

import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding2.FragmentMessageChildBinding
import app.route.UriRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.module.common.bean.CoverBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.UserBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.intercation.cb.FollowCbAction
import com.yixia.youguo.R
import com.yixia.youguo.ext.getNewFollow
import com.yixia.youguo.page.message.adapter.MessageNewFansAdapter
import com.yixia.youguo.page.message.response.GeneralMessageBean
import com.yixia.youguo.page.message.viewmodel.ChildMessageViewModel
import event.FollowChangedEvent
import kotlinx.coroutines.launch
import response.ApiResponse
import response.PagedResult
import org.greenrobot.eventbus.ThreadMode

/**
 * 新粉丝消息
 */
class MessageNewFansFragment : BaseListFragment<GeneralMessageBean, FragmentMessageChildBinding>() {

    companion object {
        /**
         * A null groupId is stored as is and later reads back as an empty string through the
         * groupId property.
         */
        fun newInstance(groupId: String?) = MessageNewFansFragment().apply {
            arguments = bundleOf("groupId" to groupId)
        }
    }

    /**
     * The view model is shared by every fragment of the activity, so each load passes this
     * fragment's own groupId rather than relying on state in the source.
     */
    private val viewModel by activityViewModels<ChildMessageViewModel>()
    private val groupId by lazy {
        requireArguments().getString("groupId") ?: ""
    }

    private val adapter by lazy { MessageNewFansAdapter() }
    override fun fromSource(): Int {
        return 130038
    }

    override fun adapter(): BaseListAdapter<GeneralMessageBean, *> = adapter

    override fun dataSource(): NetworkListSource<Any, PagedResult<GeneralMessageBean>>? {
        return viewModel.messageListSource
    }

    override fun loadData(isRefresh: Boolean) {
        // If the source is null, nothing is requested and the list stays as it is.
        viewModel.messageListSource?.load(isRefresh, mapOf("groupId" to groupId))
    }

    override fun onDataResponse(response: ApiResponse<PagedResult<GeneralMessageBean>>) {
        // Relations are reset only for successful pages, but every response, failed or not, still
        // reaches super.
        if (response.isSuccess()) {
            response.data?.list?.forEach {
                it.senderUserBean?.resetRelation()
            }
        }
        super.onDataResponse(response)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_message_child
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun updateFansStatus(userId: String) {
        lifecycleScope.launch {
            // Every item is checked because one user can send several messages, and all of their
            // rows must show the same relation.
            adapter.items.forEach {
                if (it.senderUserBean?.userId == userId) {
                    it.senderUserBean.relation = getNewFollow(it.senderUserBean.relation)
                }
            }
            // The whole range is redrawn instead of tracking which positions matched.
            adapter.notifyItemRangeChanged(0, adapter.size())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: FollowChangedEvent) {
        updateFansStatus(event.userId)
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        // Registering here is paired with unregistering in onDestroyView, so events are only
        // received while the view exists.
        EventBus.getDefault().register(this)
        // With no item animator, the full-range change notifications redraw rows without change
        // animations.
        mListView?.itemAnimator = null
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        adapter.setOnItemClickListener(mListView) { _, view, position ->
            when (view.id) {
                R.id.ivAvatar,
                R.id.tvUserName -> {
                    adapter.getItem(position)?.senderUserBean?.let {
                        // A sender without a jumpUrl makes the tap do nothing.
                        it.jumpUrl?.let { jumpUrl ->
                            UriRouter.navigate(requireActivity(), Uri.parse(jumpUrl))
                        }
                    }
                }

                R.id.btnFollow -> {
                    adapter.getItem(position)?.senderUserBean?.let {
                        getNewFollow(it.relation)
                        // The empty callback ignores the outcome, so within this fragment, rows
                        // change their relation only through onEventHappen or a reload.
                        FollowCbAction(
                            disposables,
                            UserBean().apply {
                                id = it.userId
                                nickname = it.nick
                                avatar = CoverBean().apply { url = it.icon }
                            },
                            null,
                            LogData()
                        ) { _, _ -> }.onClick(view)
                    }
                }
            }
        }
    }
}

/*
 * Shows the messages tab: a paged list of message groups from IndexMessageViewModel.dataSource,
 * plus the total unread count. A refresh reloads the first page and also asks for the unread
 * total, which goes out as a MessageUnReadEvent. Tapping a group routes to its jumpUrl. The list
 * is reloaded with the unread total when the fragment resumes again and when the bottom navigation
 * reports the message tab through the activity-wide NavIndexViewModel.
 */
package com.yixia.youguo.page.message

import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding2.IndexMessageFragmentBinding
import app.route.UriRouter
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R
import com.yixia.youguo.event.MessageUnReadEvent
import com.yixia.youguo.page.index.viewmodel.NavIndexViewModel
import com.yixia.youguo.page.message.adapter.IndexMessageAdapter
import com.yixia.youguo.page.message.response.MessageGroupBean
import com.yixia.youguo.page.message.viewmodel.IndexMessageViewModel
import com.yixia.youguo.widget.BottomNavWidget
import org.greenrobot.eventbus.EventBus
import response.PagedResult

/**
 * 消息：消息分组及未读数，点击分组打开它的消息列表
 */
class IndexMessageFragment : BaseListFragment<MessageGroupBean, IndexMessageFragmentBinding>() {

    /**
     * Scoped to this fragment, so the list source and the unread request live as long as it does.
     */
    private val viewModel: IndexMessageViewModel by viewModels()

    /**
     * Scoped to the activity, so this fragment sees the tab signals the host and its other pages
     * post.
     */
    private val navIndexViewModel: NavIndexViewModel by activityViewModels()

    private val adapter by lazy { IndexMessageAdapter() }

    /**
     * The first load comes from onRequestData; each later resume (back from a group, or the tab
     * shown again) reloads the groups and their unread counts.
     */
    private var loaded = false

    override fun layoutRes(): Int = R.layout.fragment_index_message

    override fun adapter(): BaseListAdapter<MessageGroupBean, *> = adapter

    override fun dataSource(): NetworkListSource<Any, PagedResult<MessageGroupBean>>? = viewModel.dataSource

    /**
     * Loading more pages (isRefresh false) only extends the list, while a refresh also asks the
     * server for the unread total again.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.dataSource?.load(isRefresh)
        if (isRefresh) {
            viewModel.unReadMessage?.request(null)
        }
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        mBinding?.topNavigation?.setTitle(getString(R.string.index_message_title))
        mBinding?.topNavigation?.leftBtn()?.visibility = View.GONE
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        adapter.setOnItemClickListener(mListView) { _, _, position ->
            adapter.getItem(position)?.jumpUrl?.let {
                // A group with no jumpUrl does nothing when tapped.
                UriRouter.navigate(requireActivity(), Uri.parse(it))
            }
        }
        // The unread total goes to the bottom navigation's message tab.
        viewModel.unReadMessage?.data()?.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                // A successful reply with no data posts 0, which hides the badge.
                EventBus.getDefault().post(MessageUnReadEvent(it.getData()?.unRead ?: 0))
            }
        }
        // Tapping the message tab again goes back to the top and reloads.
        navIndexViewModel.notifyLiveData.observe(viewLifecycleOwner) {
            // Tab.MESSAGE is the Int 4, so this matches the posted string "4".
            if (it == BottomNavWidget.Tab.MESSAGE.toString()) {
                mListView?.scrollToPosition(0)
                loadData(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because onRequestData already makes the first load. Without
        // the flag, opening the tab would load twice.
        if (loaded) {
            loadData(true)
        }
        loaded = true
    }
}

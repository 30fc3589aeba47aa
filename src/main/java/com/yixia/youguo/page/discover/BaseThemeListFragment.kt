/*
 * Keeps a feed list in step with follow, like, collect and comment changes made elsewhere, which
 * arrive as EventBus events. The fragment registers once its view exists and unregisters when the
 * view is destroyed, so events only reach it while the view is alive. Each handler runs on a
 * background thread and passes mAdapter and the event to a matching action. Any disposable that
 * the action returns is kept in disposables.
 */
package com.yixia.youguo.page.discover

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.yixia.know.library.actions.ActionCollectForFeedList
import com.yixia.know.library.actions.ActionCommentForFeedList
import com.yixia.know.library.actions.ActionFollowForFeedList
import com.yixia.know.library.actions.ActionLikeForFeedList
import com.yixia.know.library.actions.LogoutCollectForFeedList
import com.yixia.know.library.actions.LogoutFollowForFeedList
import com.yixia.know.library.actions.LogoutLikeForFeedList
import com.yixia.know.library.mvvm.view.BaseListOldFragment
import com.yixia.know.library.mvvm.viewmodel.BaseListViewModel
import org.greenrobot.eventbus.ThreadMode
import feed.FeedItem
import event.CommentEvent
import event.ContentStatus
import event.FollowChangedEvent
import event.LikeEvent
import event.RefreshEvent

abstract class BaseThemeListFragment<VH : RecyclerView.ViewHolder, VM : BaseListViewModel<FeedItem>,
        ViewBinding : ViewDataBinding> :
    BaseListOldFragment<FeedItem, VH, VM, ViewBinding>() {

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in onViewCreated. Without it, a destroyed view would
        // keep getting events, and a re-created view would register the same subscriber twice,
        // which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this)
    }
    
    /**
     * 关注状态改变
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun onEventHappen(event: FollowChangedEvent) {
        // doAction may return null, and then nothing is tracked. A non-null result is kept in
        // disposables alongside the fragment's other subscriptions. The same pattern repeats in
        // every handler below.
        ActionFollowForFeedList().doAction(mAdapter, event)?.let {
            disposables.add(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens only after super.onViewCreated, so mAdapter set up by the base
        // class is in place before the first event can arrive.
        EventBus.getDefault().register(this)
    }

    /**
     * 点赞状态改变
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun onEventHappen(event: LikeEvent) {
        ActionLikeForFeedList().doAction(mAdapter, event)?.let {
            disposables.add(it)
        }
    }

    /**
     * 收藏
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun onEventHappen(event: ContentStatus) {
        ActionCollectForFeedList().doAction(mAdapter, event)?.let {
            disposables.add(it)
        }
    }

    /**
     * 评论
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun onEventHappen(event: CommentEvent) {
        ActionCommentForFeedList().doAction(mAdapter, event)?.let {
            disposables.add(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun onEventHappen(event: RefreshEvent) {
        // A login reloads the whole list. A logout instead clears follow, like and collect state
        // in place through three separate actions, each tracked on its own.
        if (event.isLogin) {
            onRefreshData()
        } else {
            // 退出登录了，需要清掉关注、点赞、收藏操作
            LogoutFollowForFeedList().doAction(mAdapter)?.let {
                disposables.add(it)
            }
            LogoutLikeForFeedList().doAction(mAdapter)?.let {
                disposables.add(it)
            }
            LogoutCollectForFeedList().doAction(mAdapter)?.let {
                disposables.add(it)
            }
        }
    }
}

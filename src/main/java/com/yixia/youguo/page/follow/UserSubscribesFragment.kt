/*
 * Shows the current user's followed users as a paged list backed by the view model's
 * updateFollowListSource, keyed by the user id. FollowChangedEvent posts arrive on a background
 * thread and are moved to the main thread before the matching row's follow state and fan count
 * change. Tapping an avatar opens that user's page.
 */
package com.yixia.youguo.page.follow

import android.view.View
import androidx.fragment.app.viewModels
import io.reactivex.rxjava3.core.Single
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.module.common.bean.UserBean
import com.yixia.youguo.R
import com.yixia.youguo.page.follow.adapter.UserSubscribeAdapter
import com.yixia.youguo.page.follow.viewmodel.UserSubscribeFragmentViewModel
import response.PagedResult
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.ThreadMode
import event.FollowChangedEvent
import account.UserManager
import app.binding2.LayoutListOnlyBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class UserSubscribesFragment : BaseListFragment<UserBean, LayoutListOnlyBinding>() {
    override fun dataSource(): NetworkListSource<Any, PagedResult<UserBean>>? {
        return mViewModel.updateFollowListSource
    }

    override fun loadData(isRefresh: Boolean) {
        // The uid entry holds null when UserManager returns no user.
        mViewModel.updateFollowListSource?.load(
            isRefresh,
            mapOf("uid" to UserManager.getInstance().getUser()?.id)
        )
    }

    override fun adapter(): UserSubscribeAdapter {
        return UserSubscribeAdapter()
    }

    private val mViewModel by viewModels<UserSubscribeFragmentViewModel>()

    override fun layoutRes(): Int {
        return R.layout.layout_list_only
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * This runs on a background thread, so observeOn moves the work to the main thread before any
     * adapter change is made.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: FollowChangedEvent) {
        val items = mAdapter?.items ?: return
        disposables.add(
            Single.just(
                items
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Only the first row with the event's user id is updated. A result of -1 means the
                // user is not in the loaded pages, and nothing changes.
                val index = it.indexOfFirst { userCard -> userCard.id == event.userId }
                if (index  >= 0) {
                    mAdapter?.getItem(index)?.also {
                        it.relation?.apply {
                            setSourceFollowed(event.isFollowed)
                        }
                        // fansNum takes the event's count unchanged. A row without stats or
                        // relation keeps that part as it was.
                        it.stats?.fansNum = event.count
                        // notifyDataSetChanged redraws every row, not only the changed one.
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }, Throwable::printStackTrace)
        )

    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        EventBus.getDefault().register(this)
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        mAdapter?.setOnItemClickListener { _, view, position ->
            when (view.id) {
                // Only avatar clicks are handled; the row's id is passed as uid to the user route.
                R.id.iv_avatar -> {
                    ARouter.getInstance().build("/home/user").withString(
                        "uid",
                        mAdapter?.getItem(position)?.id
                    )
                        .navigation()
                }
            }
        }
    }

    override fun fromSource(): Int {
        return 130023
    }
}

/*
 * Shows a paged list of users following the given uid, loading pages through the fans list source
 * of a view model scoped to the host activity. The uid comes from the fragment arguments, is kept
 * in a field in onInitView and is sent as the request parameter on each load. Follow clicks switch
 * the row's follow state once the follow action reports back, and name or avatar clicks open that
 * user's page. Follow change events from EventBus go to a helper that updates the adapter, and
 * registration spans onInitView to onDestroyView.
 */
package com.yixia.youguo.page.mine

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.binding2.FragmentFansListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.UserBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.intercation.cb.FollowCbAction
import com.yixia.module.remote.ButtonClickProvider
import com.yixia.youguo.R
import com.yixia.youguo.ext.getNewFollow
import com.yixia.youguo.page.mine.adapter.FansListAdapter
import com.yixia.youguo.page.mine.model.FansListViewModel
import response.PagedResult
import feed.UserFollowHelper
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.ThreadMode
import event.FollowChangedEvent
import account.UserManager

class FansListFragment :
    BaseListFragment<UserBean, FragmentFansListBinding>() {

    companion object {
        /**
         * This is the only way the shown code passes the uid in; onInitView and adapter both read
         * it back from these arguments.
         */
        fun getInstance(uid: String): FansListFragment {
            return FansListFragment().apply {
                arguments = bundleOf("uid" to uid)
            }
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_fans_list
    }

    /**
     * Scoped to the hosting activity, so the instance and its source are shared with anything else
     * using that activity.
     */
    private val viewModel by activityViewModels<FansListViewModel>()

    private var uid: String = ""

    override fun onInitView(v: View) {
        super.onInitView(v)
        EventBus.getDefault().register(this)
        uid = arguments?.get("uid").toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        mAdapter?.setOnItemClickListener(mListView) { _, v, p ->
            when (v.id) {
                R.id.btnFollow -> (mAdapter?.getItem(p) as? UserBean)?.also {
                    // Nothing happens unless the provider exists and allows following this user.
                    if (ARouter.getInstance().navigation(ButtonClickProvider::class.java)
                            ?.isAllowFollow(it) == true) {

                        // Computed before the action runs, so the callback compares against the
                        // target state; the row is redrawn only when the stored state actually
                        // changes.
                        val newFollow =
                            getNewFollow(it.relation.sourceFollow)
                        FollowCbAction(
                            disposables = disposables,
                            userBean = it,
                            mediaId = null,
                            logData = LogData()
                        ) { followState, iconType ->
                            if (it.relation.sourceFollow != newFollow) {
                                it.relation.sourceFollow = newFollow
                                mAdapter?.notifyItemChanged(p)
                            }
                        }.onClick(v)
                    }
                }

                R.id.tvUserName, R.id.ivAvatar -> ARouter.getInstance().build("/home/user")
                    .withString("uid", (mAdapter?.getItem(p) as? UserBean)?.id).navigation()

            }
        }
    }

    /**
     * Runs off the main thread; the returned subscription, if any, joins the fragment's
     * disposables.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: FollowChangedEvent) {
        UserFollowHelper(0).subscribeUserFollow(
            mAdapter,
            event
        )?.let {
            disposables.add(it)
        }
    }

    override fun dataSource(): NetworkListSource<Any, PagedResult<UserBean>>? {
        return viewModel.fansListSource
    }

    override fun adapter(): BaseListAdapter<UserBean, *> {
        // True when the listed fans belong to the signed-in user.
        return FansListAdapter(arguments?.get("uid").toString() == UserManager.getInstance().getUser().id)
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.fansListSource?.load(isRefresh, mapOf("uid" to uid))
    }

}

/*
 * Hosts one of two child screens for the subscription tab and swaps between them based on the view
 * model's followed-user data. onRequestData starts a first-page load, and the observer set in
 * onSetListener picks SubscribeNoneFragment or SubscribeFragment on each reload response. EventBus
 * handlers, active while the view exists, either post a made-up empty response or reload while the
 * empty screen is shown.
 */
package com.yixia.youguo.page.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.bean.event.NetworkStatusEventBean
import com.ixrorel.basic.ui.BasicFragment
import com.kingja.loadsir.core.LoadService
import com.yixia.know.library.util.showLoading
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R
import com.yixia.youguo.page.follow.viewmodel.SubscribeViewModel
import app.binding2.SubscribeParentFragmentBinding
import response.ApiResponse
import response.PagedResult
import org.greenrobot.eventbus.ThreadMode
import event.FollowChangedEvent
import event.RefreshEvent
import com.yixia.module.common.bean.UserBean

class SubscribeParentFragment : BaseFragment<SubscribeParentFragmentBinding>() {

    /**
     * The child currently in layout_container_child; null until the first reload response, and
     * compared by class to skip needless swaps.
     */
    private var fragment: BasicFragment? = null

    private val mViewModel: SubscribeViewModel by viewModels()

    private var mLoadService: LoadService<Any>? = null

    override fun layoutRes(): Int {
        return R.layout.fragment_subscribe_parent
    }

    override fun onInitView(v: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            it.findViewById<View>(R.id.layout_container_child)
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()

    }

    override fun onRequestData() {
        mLoadService?.showLoading()
        mViewModel.loadUserSource(true)
    }

    override fun onSetListener(v: View) {
        mViewModel.userSource?.data()?.observe(
            viewLifecycleOwner
        ) {
            mLoadService?.showSuccess()
            // The child is chosen on a first page; the followed-user row's next pages (the last one
            // answers empty) are the row's own.
            if (!it.isReload) {
                return@observe
            }
            val fragment =
                if (!it.isSuccess && it.isEmpty)
                    SubscribeNoneFragment()
                else
                    SubscribeFragment()
            // Two reloads that both resolve to SubscribeFragment keep the first instance and its
            // state; only a change of class replaces the child.
            if (fragment.javaClass == this@SubscribeParentFragment.fragment?.javaClass) {
                return@observe
            }
            val transaction = childFragmentManager.beginTransaction()
                .replace(R.id.layout_container_child, fragment)
            // commitNow runs the replace at once, so the child is attached before fragment starts
            // pointing to it for later events and refresh.
            transaction.commitNow()
            this@SubscribeParentFragment.fragment = fragment
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        // Logged-in refreshes are ignored; otherwise a response flagged empty and reload is
        // posted, so the observer reruns its choice without a network call.
        if (event.isLogin) {
            return
        }
        mViewModel.userSource?.data()?.postValue(ApiResponse<PagedResult<UserBean>>(-10002, "").apply {
            isEmpty = true
            isReload = true
        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowChangedEvent) {
        // A follow change leads to a reload only while the empty screen is shown.
        if (fragment is SubscribeNoneFragment) {
            mViewModel.loadUserSource(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: NetworkStatusEventBean) {
        if (e.status == 1) {
            if (fragment is SubscribeNoneFragment) {
                mViewModel.loadUserSource(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so events are handled only while a view exists.
        EventBus.getDefault().register(this)
    }

    fun refresh () {
        // Does nothing until a child has been chosen.
        when (fragment) {
            is SubscribeFragment -> {
                (fragment as SubscribeFragment).refresh()
            }
            is SubscribeNoneFragment -> {
                (fragment as SubscribeNoneFragment).refresh()

            }
        }
    }
}

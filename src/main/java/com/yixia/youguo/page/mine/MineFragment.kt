/*
 * Shows either a logged-in or a logged-out child fragment, switching between them whenever the
 * view model's login LiveData emits. That value is fed from two places: onResume seeds it from
 * UserManager while no child exists yet, and RefreshEvent updates it once a child is present.
 * EventBus registration is tied to the view lifecycle.
 */
package com.yixia.youguo.page.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R
import com.yixia.youguo.page.mine.model.MineViewModel
import org.greenrobot.eventbus.ThreadMode
import event.RefreshEvent
import account.UserManager
import app.binding2.MineFragmentBinding

class MineFragment : BaseFragment<MineFragmentBinding>() {
    val mViewModel by viewModels<MineViewModel>()
    override fun layoutRes(): Int {
        return R.layout.fragment_mine
    }

    override fun onInitView(v: View) {

    }

    override fun onRequestData() {

    }

    override fun onSetListener(v: View) {
        // Each emission clears the container's views and swaps the child synchronously with
        // commitNow, so the new child is attached before the observer returns.
        mViewModel.login.observe(this) { isLogin ->
            mBinding?.container?.removeAllViews()
            if (isLogin) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.layout_container_child, LoggedFragment()).commitNow()
            } else {
                childFragmentManager.beginTransaction()
                    .replace(R.id.layout_container_child, LoginNotFragment()).commitNow()
            }
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun fromSource(): Int {
        return 130015
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * With BACKGROUND delivery the handler may run off the main thread, which is why it uses
     * postValue and not setValue.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: RefreshEvent) {
        // Events that arrive before the first child is shown are ignored; that first child is
        // chosen in onResume.
        if (childFragmentManager.fragments.isNotEmpty()) {
            mViewModel.login.postValue(event.isLogin)
        }
    }

    override fun onResume() {
        super.onResume()
        // This seeds the state only once per empty container; after that, login changes arrive
        // only through RefreshEvent.
        if (childFragmentManager.fragments.isEmpty()) {
            mViewModel.login.postValue(UserManager.getInstance().isLogin())
        }
    }

}

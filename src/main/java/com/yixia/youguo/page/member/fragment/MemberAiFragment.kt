/*
 * Shows the AI membership page as a list whose row 0 (type 110) combines the user's business data
 * with the pay config, followed by privilege rows (type 111). Data arrives through a chain of
 * view-model requests, each started from the previous request's observer. Coupon and zero-price
 * payment requests come from adapter callbacks and go to the view model. A load-state view wrapped
 * around layoutTimeOut shows loading until the pay config returns. Its retry action and any
 * successful user-info reload both restart the chain from the business data request.
 */
package com.yixia.youguo.page.member.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import org.greenrobot.eventbus.EventBus
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrorel.basic.view.ToastUtil
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.util.showLoading
import com.yixia.know.library.util.showNetWorkError
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R
import com.yixia.youguo.event.PayResultEvent
import com.yixia.youguo.page.follow.viewmodel.UserMainFragmentViewModel
import com.yixia.youguo.page.member.adapter.MemberAiAdapter
import com.yixia.youguo.page.member.bean.MemberWrapper
import com.yixia.youguo.page.member.viewmodel.MemberViewModel
import app.binding2.MemberPcFragmentBinding

class MemberAiFragment : BaseFragment<MemberPcFragmentBinding>() {

    /**
     * Scoped to the host activity, so a successful user-info load anywhere in that activity
     * restarts this page's chain.
     */
    private val userViewModel: UserMainFragmentViewModel by activityViewModels()
    private val mViewModel: MemberViewModel by viewModels()

    private var mLoadService: LoadService<Any?>? = null

    private val mAdapter: MemberAiAdapter by lazy {
        MemberAiAdapter()
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_member_pc
    }

    override fun onInitView(v: View) {

        mBinding?.layoutTimeOut?.let {
            // The retry action restarts the chain from business data. If layoutTimeOut is absent
            // from the binding, mLoadService stays null and no load state is shown.
            mLoadService = LoadSir.getDefault()
                .register(it) {
                    mLoadService.showLoading()
                    onRequestData()
                }
            // The loading state lasts until the pay config observer sets success or the network
            // error state.
            mLoadService.showLoading()
        }

        mBinding?.listView?.adapter = mAdapter
        mBinding?.listView?.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Only the first request is made here. Pay config and privileges follow from the observers set
     * up in onSetListener.
     */
    override fun onRequestData() {
        // 请求用户信息

        mViewModel.userBusinessData?.request(null)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSetListener(v: View) {
        // 使用优惠券
        mAdapter.callback = (object : MemberAiAdapter.CouponPayCallBack {
            override fun requestCoupon(pid: String?, coupon: String?) {
                // The result arrives in the coupon observer below, which passes it to the adapter.
                mViewModel.coupon?.request(mapOf("pid" to pid, "coupon" to coupon))
            }

            override fun zeroPay(pid: String?, coupon: String?) {
                mViewModel.zeroPay?.request(mapOf("pid" to pid, "coupon" to coupon))
            }

        })

        mViewModel.coupon?.data()?.observe(this) {
            if (it.isSuccess()) {
                // On success the adapter receives the returned coupon data.
                mAdapter.setupCoupon(it.data)
            } else {
                // A failed request clears the adapter's coupon before the server message is shown.
                mAdapter.setupCoupon(null)
                ToastUtil.showText(requireContext(), it.msg)
            }
        }

        // 零元支付
        mViewModel.zeroPay?.data()?.observe(this) {
            if (it.isSuccess()) {
                ToastUtil.showText(requireContext(), "支付成功")
                // On success the page only broadcasts the result on the default EventBus. No row
                // here is changed.
                EventBus.getDefault().post(PayResultEvent(0, 1))
            } else {
                ToastUtil.showText(requireContext(), it.msg)
            }

        }

        // 用户信息
        userViewModel.userInfoSource.data()?.observe(this) { userInfo ->
            if (userInfo.isSuccess()) {
                // Refetches business data so that row 0 follows the current user.
                mViewModel.userBusinessData?.request(null)
            }
        }

        // Steps run in a chain: business data, then pay config, then privileges. A failed business
        // request still moves on to pay config, but a refresh that finds row 0 already present
        // with pay config loaded only updates that row and stops the chain.
        mViewModel.userBusinessData?.data()?.observe(this) {
            if (it.isSuccess()) {
                // On a fresh page getItem(0) is null, so row 0 is created holding only the
                // business data, and the whole list is redrawn.
                if (mAdapter.getItem(0) == null) {
                    MemberWrapper(
                        110,
                        null, null, null, null, it.data
                    ).also { wrapper ->
                        mAdapter.add(wrapper)
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    mAdapter.setupUserData(it.data)
                    // If priceAi is still null, the observer falls through to request the pay
                    // config again.
                    if (mAdapter.getItem(0)?.priceAi != null) {
                        return@observe
                    }
                }
            }

            // 请求vip信息
            mViewModel.vipPayTaskConfig?.request(null)

        }

        mViewModel.vipPayTaskConfig?.data()?.observe(this) {
            if (it.isSuccess()) {
                // Only a successful pay config hides the timeout layout.
                mLoadService?.showSuccess()
                mBinding?.listView?.visibility = View.VISIBLE
                mBinding?.layoutTimeOut?.visibility = View.GONE
                it.data?.let { data ->
                    if (mAdapter.getItem(0) == null) {
                        // Reached when pay config comes first. Row 0 then holds only the price
                        // data until business data fills it.
                        MemberWrapper(
                            110, null, null,
                            null, null, null, data,
                        ).also { wrapper ->
                            mAdapter.add(wrapper)
                            mAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // Row 0 keeps its business data. Only priceAi is replaced, and only that
                        // row is redrawn.
                        mAdapter.getItem(0)
                            .also { item -> item?.priceAi = data }
                            .also { item ->
                                if (item != null) {
                                    mAdapter.notifyItemChanged(0)
                                }
                            }
                    }
                }
            } else {
                // On failure the timeout layout is shown with the network error state, but
                // privileges are still requested below.
                mBinding?.listView?.visibility = View.GONE
                mBinding?.layoutTimeOut?.visibility = View.VISIBLE
                mLoadService.showNetWorkError()
            }
            // 请求特权信息
            mViewModel.vipPrivileges?.request(null)

        }

        // Each successful result with non-null data appends one more type-111 row at the end of
        // the list.
        mViewModel.vipPrivileges?.data()?.observe(this) {

            if (it.isSuccess()) {
                it.data?.let { data ->
                    MemberWrapper(
                        111, null, null,
                        data, null
                    ).also { wrapper ->
                        mAdapter.add(wrapper)
                    }.also { wrapper ->
                        mAdapter.notifyItemChanged(mAdapter.size() - 1)
                    }

                }
            }

        }

    }

}

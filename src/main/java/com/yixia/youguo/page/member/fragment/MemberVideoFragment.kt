/*
 * Builds a member page as a list whose rows come from three chained requests: member info, then
 * rights introduction, then member videos. Each observer starts the next request, and each
 * successful response adds one MemberWrapper, typed 100, 101 or 102, to both mList and the
 * adapter. Only a failed video request swaps the list for the timeout layout. Its retry callback
 * clears the rows and restarts the chain. Two user-info observers copy vipInfo into the cached
 * user and refresh the row at position 0.
 */
package com.yixia.youguo.page.member.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.util.showLoading
import com.yixia.know.library.util.showNetWorkError
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R
import com.yixia.youguo.page.follow.viewmodel.UserMainFragmentViewModel
import com.yixia.youguo.page.member.adapter.MemberAdapter
import com.yixia.youguo.page.member.bean.MemberWrapper
import com.yixia.youguo.page.member.holder.PriceHolder
import com.yixia.youguo.page.member.viewmodel.MemberViewModel
import account.UserManager
import app.binding2.NavigationListBindingBase

class MemberVideoFragment : BaseFragment<NavigationListBindingBase>() {
    /**
     * Registered on layoutTimeOut in onInitView; it stays null when the binding has no such
     * layout.
     */
    private var mLoadService: LoadService<Any>? = null
    private var mAdapter: MemberAdapter? = null
    private val userViewModel: UserMainFragmentViewModel by activityViewModels()
    private val mViewModel: MemberViewModel by viewModels()
    private val mUserViewModel: UserMainFragmentViewModel by viewModels()
    /**
     * Mirrors the adapter's rows, so size - 1 is the position just inserted: after member info and
     * rights succeed, size is 2 and position 1 is notified.
     */
    private val mList = ArrayList<MemberWrapper>()

    override fun layoutRes(): Int = R.layout.fragment_member_app

    override fun onInitView(view: View) {
        mBinding?.layoutTimeOut?.let { layout ->
            mLoadService =
                LoadSir.getDefault().register(layout) {
                    mLoadService.showLoading()
                    mList.clear()
                    mAdapter = MemberAdapter().also { mBinding?.listView?.adapter = it }
                    onRequestData()
                }.apply { showLoading() }
        }

        mAdapter = MemberAdapter().also {
            mBinding?.listView?.adapter = it
            mBinding?.listView?.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onRequestData() {
        // Only the first request is made here; the other two are issued by the observers in
        // onSetListener.
        mViewModel.getMemInfo?.request(null)
    }

    override fun onSetListener(view: View) {
        userViewModel.userInfoSource.data()?.observe(this) {
            if (it.isSuccess) {
                UserManager.getInstance().user?.vipInfo = it.data?.user?.vipInfo
                // Position 0 is the member info row, because it is always the first row added.
                val holder = mBinding?.listView?.findViewHolderForAdapterPosition(0)
                (holder as PriceHolder?)?.setExpired()
            }
        }
        //会员信息
        mViewModel.getMemInfo?.data()?.observe(this) {
            if (it.isSuccess) {
                mLoadService?.showSuccess()
                it.data?.let { userCenter ->
                    mBinding?.listView?.visibility = View.VISIBLE
                    mBinding?.layoutTimeOut?.visibility = View.GONE
                    // Type 100 carries the user center data in the third argument; 101 and 102 use
                    // the fourth and fifth.
                    val memberWrapper = MemberWrapper(100, null, userCenter, null, null)
                    mList.add(memberWrapper)
                    mAdapter?.add(memberWrapper)
                    mAdapter?.notifyItemInserted(mList.size - 1)
                }
            }
            // Issued after every member info result, successful or not, so the chain always
            // continues.
            mViewModel.getRightsInfo?.request(null)
        }
        //权益介绍
        mViewModel.getRightsInfo?.data()?.observe(this) {
            if (it.isSuccess) {
                mLoadService?.showSuccess()
                it.data?.let { memberRightsIntroOfficialDetails ->
                    val memberRightsIntroWrapper = MemberWrapper(101, null, null, memberRightsIntroOfficialDetails, null)
                    mList.add(memberRightsIntroWrapper)
                    mAdapter?.add(memberRightsIntroWrapper)
                    mAdapter?.notifyItemInserted(mList.size - 1)
                }
            }
            // As above, videos are requested whether or not the rights request succeeded.
            mViewModel.getMemberVideos?.request(null)
        }
        //会员视频
        mViewModel.getMemberVideos?.data()?.observe(this) {
            if (it.isSuccess) {
                mLoadService?.showSuccess()
                it.data?.let { memberVideo ->
                    val memberVideoWrapper = MemberWrapper(102, null, null, null, memberVideo.list)
                    mList.add(memberVideoWrapper)
                    mAdapter?.add(memberVideoWrapper)
                    mAdapter?.notifyItemInserted(mList.size - 1)
                }
            } else {
                // Only this failure branch hides the list and shows the network error state.
                mBinding?.listView?.visibility = View.GONE
                mBinding?.layoutTimeOut?.visibility = View.VISIBLE
                mLoadService.showNetWorkError()
            }
        }

        mUserViewModel.userInfoSource.data()?.observe(this) {
            if (it.isSuccess) {
                UserManager.getInstance().user?.vipInfo = it.data?.user?.vipInfo
                val holder = mBinding?.listView?.findViewHolderForAdapterPosition(0)
                (holder as PriceHolder).setExpired()
            }
        }
    }
}

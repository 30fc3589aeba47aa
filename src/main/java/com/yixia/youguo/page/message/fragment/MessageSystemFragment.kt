/*
 * Lists system or author messages for one group, and the type argument chooses the code returned
 * by fromSource. Pages load through the shared view model's list source, keyed by groupId, and the
 * title argument goes to the adapter. Tapping a row's detail view opens its jumpUrl, unless the
 * link is the domain-auth page and the member's domainStatus is 1 or 2; in that case a toast says
 * authentication cannot be repeated.
 */
package com.yixia.youguo.page.message.fragment

import account.UserManager
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.binding2.FragmentMessageChildBinding
import app.route.UriRouter
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R
import com.yixia.youguo.page.message.adapter.MessageSystemAdapter
import com.yixia.youguo.page.message.response.GeneralMessageBean
import com.yixia.youguo.page.message.viewmodel.ChildMessageViewModel
import response.PagedResult

/**
 * 系统消息与作者消息列表
 */
class MessageSystemFragment : BaseListFragment<GeneralMessageBean, FragmentMessageChildBinding>() {
    companion object {
        const val SYSTEM_TYPE = 0 //系统消息
        const val CREATOR_TYPE = 1 //作者消息
        fun newInstance(groupId: String?, title: String?, type: Int) =
            MessageSystemFragment().apply {
                // Arguments are read lazily by the properties below, so they must be set before
                // the view first uses them.
                arguments = bundleOf("groupId" to groupId, "title" to title, "type" to type)
            }
    }

    private val title by lazy {
        requireArguments().getString("title") ?: ""
    }
    private val viewModel by activityViewModels<ChildMessageViewModel>()
    private val groupId by lazy {
        requireArguments().getString("groupId") ?: ""
    }
    private val type by lazy {
        // A missing type reads as 0, which is SYSTEM_TYPE.
        requireArguments().getInt("type")
    }

    private val adapter by lazy { MessageSystemAdapter(title) }
    override fun fromSource(): Int {
        // Any type other than SYSTEM_TYPE, not only CREATOR_TYPE, gets the second code.
        return if(type == SYSTEM_TYPE) 130034 else 130035
    }

    override fun adapter(): BaseListAdapter<GeneralMessageBean, *> = adapter

    override fun dataSource(): NetworkListSource<Any, PagedResult<GeneralMessageBean>>? {
        return viewModel.messageListSource
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.messageListSource?.load(isRefresh, mapOf("groupId" to groupId))
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_message_child
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        // The root gets a light grey background, which this fragment applies on top of the shared
        // layout.
        mBinding?.root?.setBackgroundColor(Color.parseColor("#FAFAFA"))
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        adapter.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.tvMessageDetail) {
                adapter.getItem(position)?.let {
                    // An empty jumpUrl makes the tap do nothing.
                    if(it.jumpUrl.isNotEmpty()){
                        //跳转到详情
                        val domainStatus = UserManager.getInstance().member.domainStatus
                        // For example, a domainAuth link with domainStatus 2 shows the toast, and
                        // the same link with status 0 navigates. Any other link navigates whatever
                        // the status is.
                        if(!(it.jumpUrl.contains("/user/domainAuth") && (domainStatus == 1 || domainStatus == 2))){
                            // Navigation here needs no activity, unlike the route used by the
                            // new-fans list.
                            UriRouter.navigateWithoutActivity(Uri.parse(it.jumpUrl))
                        }else{
                            ToastUtil.showText(requireContext(), "不能重复认证")
                        }
                    }
                }
            }
        }
    }
}

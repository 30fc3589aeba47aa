/*
 * Shows a paged list of like and collect messages for one message group, loaded through a view
 * model shared with the host activity. The base list fragment asks for data through loadData,
 * which passes this fragment's group id to the shared list source. The same view model fetches the
 * full media record before the video detail screen opens. A tap on a row opens that video, or
 * shows a deleted notice if the record is missing. A tap on the avatar or name follows the
 * sender's link.
 */
package com.yixia.youguo.page.message.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R
import com.yixia.youguo.page.message.adapter.MessageLikeAndCollectAdapter
import com.yixia.youguo.page.message.response.GeneralMessageBean
import com.yixia.youguo.page.message.viewmodel.ChildMessageViewModel
import app.binding2.FragmentMessageChildBinding
import app.route.UriRouter
import response.PagedResult
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageLikeAndCollectFragment : BaseListFragment<GeneralMessageBean, FragmentMessageChildBinding>() {
    override fun layoutRes(): Int {
        return R.layout.fragment_message_child
    }

    private val adapter: MessageLikeAndCollectAdapter by lazy {
        MessageLikeAndCollectAdapter()
    }

    companion object {

        /**
         * Stores the group id in the arguments bundle so it survives fragment re-creation; a null
         * id is kept as is and read back as an empty string.
         */
        fun newInstance(
            groupId: String?,
        ): MessageLikeAndCollectFragment =
            MessageLikeAndCollectFragment().apply {
                arguments = bundleOf(
                    "groupId" to groupId
                )
            }
    }

    /**
     * requireArguments throws if the fragment was built without arguments, so it should be created
     * through newInstance.
     */
    private val groupId: String by lazy {
        requireArguments().getString("groupId") ?: ""
    }

    override fun fromSource(): Int = 130037
    /**
     * Scoped to the activity, so every fragment of that activity using this view model shares one
     * messageListSource.
     */
    private val viewModel: ChildMessageViewModel by activityViewModels()

    override fun adapter(): BaseListAdapter<GeneralMessageBean, *> = adapter

    override fun dataSource(): NetworkListSource<Any, PagedResult<GeneralMessageBean>>? = viewModel.messageListSource

    override fun onSetListener(view: View) {
        super.onSetListener(view)
        adapter.setOnItemClickListener(mListView) { _, clickedView, position ->
            when (clickedView.id) {
                R.id.itemRoot -> {
                    // Runs in the fragment's lifecycleScope, so the media lookup is cancelled once
                    // that lifecycle is destroyed.
                    lifecycleScope.launch {
                        val bundle = Bundle()
                        val generalMessageBean = adapter.getItem(position)
                        val mediaId = generalMessageBean?.mediaId
                        // The lookup runs on the IO dispatcher. A missing item or mediaId leaves
                        // media null, which falls through to the deleted-video toast.
                        val media = mediaId?.let { withContext(Dispatchers.IO) { viewModel.getMedia(it) } }
                        // A media result with a null or empty id counts as deleted; the bundle
                        // passed on is empty.
                        if (media?.id != null && !media.id.isNullOrEmpty()) {
                            ARouter.getInstance()
                                .build("/video/detail")
                                .withString("mid", mediaId)
                                .withBundle("original_bundle", bundle)
                                .withParcelable("video_detail_bean", media)
                                .withParcelable("report_info", LogData())
                                .withTransition(R.anim.activity_select_in, R.anim.activity_anim_all_empty)
                                .navigation(activity)
                        } else {
                            ToastUtil.showText(requireContext(), "此视频已删除")
                        }
                    }
                }
                R.id.ivAvatar, R.id.tvUserName -> {
                    // The tap is ignored when the item, sender or jumpUrl is null.
                    adapter.getItem(position)?.senderUserBean?.jumpUrl?.let {
                        UriRouter.navigate(
                            requireActivity(),
                            Uri.parse(it)
                        )
                    }
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // If the view model has no list source, nothing is loaded; isRefresh is passed through
        // unchanged.
        viewModel.messageListSource?.load(
            isRefresh,
            mapOf(
                "groupId" to groupId
            ),
        )
    }
}

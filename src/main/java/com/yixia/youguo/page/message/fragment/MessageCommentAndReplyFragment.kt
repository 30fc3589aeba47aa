/*
 * Shows a paged list of comment and reply messages for one group, and lets the user reply to a
 * comment, delete or report it, or open the sender's page or the video. The base list fragment
 * pulls its pages from the activity-scoped view model's message source, and loadData sends the
 * group id as the only query parameter. Most item clicks first fetch the media on the IO
 * dispatcher and go on only if it still has an id; otherwise a toast is shown. The itemRoot branch
 * stores the chosen message, so the delete observer, which fires later, knows which thread to
 * remove from the adapter. Replies go through an activity result launcher that onCreate must
 * register before the fragment starts.
 */
package com.yixia.youguo.page.message.fragment

import account.UserManager
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding2.FragmentMessageChildBinding
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.module.intercation.core.bean.CommentBean
import com.yixia.module.remote.ButtonClickProvider
import com.yixia.youguo.R
import com.yixia.youguo.dialog.MessageCommentReplyDialog
import com.yixia.youguo.page.comment.SendCommentActivity
import com.yixia.youguo.page.comment.SpeakContract
import com.yixia.youguo.page.message.adapter.MessageCommentReplyAdapter
import com.yixia.youguo.page.message.response.GeneralMessageBean
import com.yixia.youguo.page.message.viewmodel.ChildMessageViewModel
import com.yixia.youguo.page.verify.RealPersonCertificationActivity
import com.yixia.youguo.page.video.ShareReportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import response.PagedResult
import app.route.UriRouter
import com.alibaba.android.arouter.launcher.ARouter

class MessageCommentAndReplyFragment : BaseListFragment<GeneralMessageBean, FragmentMessageChildBinding>() {

    companion object {
        /**
         * Puts the group id in the fragment's arguments. A null id is stored as it is, and the
         * groupId delegate later reads it back as an empty string.
         */
        fun newInstance(groupId: String?): MessageCommentAndReplyFragment {
            val fragment = MessageCommentAndReplyFragment()
            fragment.arguments = bundleOf("groupId" to groupId)
            return fragment
        }

        /**
         * Closes the dialog if one is given and ignores the button index.
         */
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    /**
     * Read lazily because the arguments are attached only after construction. requireArguments
     * throws if the fragment was created without arguments, and a missing key becomes an empty
     * string.
     */
    private val groupId: String by lazy {
        requireArguments().getString("groupId") ?: ""
    }

    /**
     * Scoped to the host activity, so other fragments of the same activity share this
     * messageListSource and deleteComment request.
     */
    private val viewModel: ChildMessageViewModel by activityViewModels()

    private val adapter: MessageCommentReplyAdapter by lazy {
        MessageCommentReplyAdapter()
    }

    /**
     * Assigned in onCreate. Reaching toReplyComment before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var commentLaunch: ActivityResultLauncher<Bundle?>

    /**
     * Holds the message picked through the itemRoot action dialog and is read by the delete
     * observer. It stays null until an itemRoot click, so a delete that succeeds before then
     * removes no rows.
     */
    private var message: GeneralMessageBean? = null

    override fun adapter(): BaseListAdapter<GeneralMessageBean, *> = adapter

    override fun dataSource(): NetworkListSource<Any, PagedResult<GeneralMessageBean>>? {
        return viewModel.messageListSource
    }

    override fun loadData(isRefresh: Boolean) {
        // Both refresh and next-page loads go through here. If the view model has no source,
        // nothing is requested.
        viewModel.messageListSource?.load(isRefresh, mapOf("groupId" to groupId))
    }

    override fun layoutRes(): Int = com.yixia.youguo.R.layout.fragment_message_child
    override fun fromSource(): Int = 130036

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen before the fragment reaches STARTED, which is why it is in
        // onCreate. The success toast appears only when the contract returns a non-null result.
        commentLaunch = registerForActivityResult(SpeakContract()) {
            it?.let {
                ToastUtil.showText(requireContext(), "评论成功")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSetListener(v: View) {
        super.onSetListener(v)

        // Tied to viewLifecycleOwner, so the observer is dropped with the view and added again
        // when the view is recreated.
        viewModel.deleteComment?.data()?.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                ToastUtil.showText(requireContext(), "删除成功")
                // Removes every row that shares the deleted message's root id. For example, a root
                // comment and its two replies that all have commentRootId "r1" disappear together.
                message?.let { deleted ->
                    adapter.items.removeAll(adapter.items.filter { old ->
                        old.commentRootId == deleted.commentRootId
                    })
                    // Does a full refresh because the removed rows may be scattered through the
                    // list.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // A single listener handles all clicks and branches on the id of the child view that was
        // clicked.
        adapter.setOnItemClickListener(mListView) { _, view, position ->
            when (view.id) {
                R.id.tvReplyComment -> {
                    // The coroutine lives in the fragment's lifecycleScope and is cancelled when
                    // the fragment is destroyed. data is null when the item or its mediaId is
                    // null, so that case also shows the deleted-video toast.
                    lifecycleScope.launch {
                        val item = adapter.getItem(position)
                        val data =
                            item?.let {
                                it.mediaId?.let { mediaId ->
                                    withContext(Dispatchers.IO) {
                                        viewModel.getMedia(mediaId)
                                    }
                                }
                            }

                        // A media whose id is null or empty is treated as deleted.
                        if (data != null && !data.id.isNullOrEmpty()) {
                            // The item read before the suspension is used because the list may
                            // have changed while getMedia was running.
                            item?.let { message ->
                                toReplyComment(message)
                            }
                        } else {
                            ToastUtil.showText(requireContext(), "此视频已删除")
                        }
                    }
                }

                R.id.itemRoot -> {
                    lifecycleScope.launch {
                        val item = adapter.getItem(position)
                        val data =
                            item?.let {
                                it.mediaId?.let { mediaId ->
                                    withContext(Dispatchers.IO) {
                                        viewModel.getMedia(mediaId)
                                    }
                                }
                            }

                        if (data != null && !data.id.isNullOrEmpty()) {
                            // Stored before the dialog opens so the delete observer can match rows
                            // by commentRootId.
                            item?.let { message ->
                                this@MessageCommentAndReplyFragment.message = message

                                val dialog = MessageCommentReplyDialog(requireContext())
                                dialog.doReplyAction = {
                                    toReplyComment(message)
                                }
                                dialog.doDeleteAction = {
                                    deleteCommentDialog(message)
                                }
                                dialog.doReportAction = {
                                    reportDialog(message)
                                }
                                dialog.show()
                            }
                        } else {
                            ToastUtil.showText(requireContext(), "此视频已删除")
                        }
                    }
                }

                // Opens the sender's page from its jumpUrl, with no media check. It does nothing
                // when the sender or the url is missing.
                R.id.ivAvatar, R.id.tvUserName -> {
                    adapter.getItem(position)?.let {
                        val sender = it?.senderUserBean
                        sender?.jumpUrl?.let { jumpUrl ->
                            UriRouter.navigate(requireActivity(), Uri.parse(jumpUrl))
                        }
                    }
                }

                R.id.ivOtherAvatar -> {
                    lifecycleScope.launch {
                        // An empty bundle is sent as original_bundle.
                        val bundle = Bundle()
                        val item = adapter.getItem(position)
                        val data =
                            item?.let {
                                it.mediaId?.let { mediaId ->
                                    withContext(Dispatchers.IO) {
                                        viewModel.getMedia(mediaId)
                                    }
                                }
                            }


                        if (data != null && !data.id.isNullOrEmpty()) {
                            // Opens the video detail screen with the media bean just fetched, so
                            // that screen does not need to load it again, together with an empty
                            // LogData.
                            ARouter.getInstance().build("/video/detail")
                                .withString("mid", item?.mediaId)
                                .withBundle("original_bundle", bundle)
                                .withParcelable("video_detail_bean", data)
                                .withParcelable("report_info", LogData())
                                .withTransition(
                                    com.yixia.youguo.R.anim.activity_select_in,
                                    com.yixia.youguo.R.anim.activity_anim_all_empty
                                )
                                .navigation(activity)
                        } else {
                            ToastUtil.showText(requireContext(), "此视频已删除")
                        }
                    }
                }
            }
        }
    }

    private fun deleteComment(message: GeneralMessageBean) {
        // The result comes back through the deleteComment observer in onSetListener, which updates
        // the list only on success.
        viewModel.deleteComment?.request(
            mapOf(
                "mediaId" to message.mediaId,
                "cmtId" to message.commentRootId
            )
        )
    }

    private fun deleteCommentDialog(message: GeneralMessageBean) {
        val builder = AlertDialog2.AlertDialogBuilder(requireContext())
        builder.message = DialogButtonInfo("确认删除这条评论？")
        builder.okButton = DialogButtonInfo("删除", false, 15f, -65471)
        // The delete request is sent, then the dialog closes. Rows leave the list only after the
        // observer sees a successful response.
        builder.okListener = DialogInterface.OnClickListener { dialog, _ ->
            deleteComment(message)
            dialog?.dismiss()
        }
        builder.cancelButton = DialogButtonInfo("取消")
        builder.cancelListener = CommentDialogClickListener()
        builder.create().show()
    }

    private fun reportDialog(message: GeneralMessageBean) {
        // Returns silently when the provider reports no login; this method shows no login prompt.
        if (!ARouter.getInstance().navigation(ButtonClickProvider::class.java).isLogin) return
        ShareReportActivity.start(requireContext(), message.commentId, "2", message.mediaId)
    }


    /**
     * A dialog with custom content. Close only dismisses it, while verify dismisses it and then
     * starts RealPersonCertificationActivity.
     */
    private fun showVerifyShoot() {
        val dialog = AlertDialog2(
            requireContext()
        )
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_dialog_verify_shoot, null)
        dialog.setContentView(dialogView)
        dialogView.findViewById<View>(R.id.iv_close)
            .setOnClickListener {
                dialog.dismiss()
            }
        dialogView.findViewById<View>(R.id.btn_verify)
            .setOnClickListener {
                dialog.dismiss()
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        RealPersonCertificationActivity::class.java
                    )
                )
            }
        dialog.create()
        dialog.show()
    }

    private fun toReplyComment(message: GeneralMessageBean) {
        // Replying requires real-name verification unless it is switched off
        val authenticationSwitch = UserManager.getInstance().config.authenticationSwitch
        // The verify prompt appears only when the switch exists, its isCloseRealNameAuth is 0 and
        // the member's authStatus is 0. A null switch, or isCloseRealNameAuth of 1, skips the
        // check.
        if (authenticationSwitch?.isCloseRealNameAuth == 0) {
            if (UserManager.getInstance().member.authStatus == 0) {
                showVerifyShoot()
                return
            }
        }
        // Only the ids are filled in: the message's media id, and its commentId (not the root id)
        // as the comment being replied to.
        val contentMediaVideoBean = ContentMediaVideoBean()
        contentMediaVideoBean.id = message.mediaId
        val commentBean = CommentBean()
        commentBean.commentId = message.commentId
        val bundle: Bundle? =
            SendCommentActivity.toBundle(contentMediaVideoBean, commentBean, null, null)
        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(
            requireContext(), com.yixia.youguo.R.anim.anim_alpha_in, com.yixia.youguo.R.anim.anim_alpha_out
        )
        // The result is handled by the callback registered in onCreate.
        commentLaunch.launch(bundle, options)
    }
}

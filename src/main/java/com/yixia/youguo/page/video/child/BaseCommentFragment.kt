/*
 * Base for video-page comment-list fragments: it opens a comment composer for the currently
 * playing video and turns paged comment responses into list updates and load-state pages.
 * toComment launches the composer through a launcher registered in onCreate, and the composer's
 * result goes to this fragment's DiscussViewModel callback. onDataResponse clears the adapter on
 * reload, appends successful pages, and for other codes shows a full-page state only when the list
 * is empty. The video and details view models are activity-scoped and so shared with the host
 * activity.
 */
package com.yixia.youguo.page.video.child

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.know.library.util.showEmptyComment
import com.yixia.know.library.util.showNetWorkError
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.intercation.core.bean.CommentBean
import com.yixia.module.video.core.model.VideoViewModel
import com.yixia.youguo.R
import com.yixia.youguo.page.comment.SendCommentActivity
import com.yixia.youguo.page.comment.SpeakContract
import com.yixia.youguo.page.verify.RealPersonCertificationActivity
import com.yixia.youguo.page.video.model.DiscussViewModel
import com.yixia.youguo.page.video.model.VideoDetailsViewModel
import response.ApiResponse
import response.PagedResult

abstract class BaseCommentFragment<T : ViewDataBinding> : BaseListFragment<CommentBean, T>() {

    val discussViewModel by viewModels<DiscussViewModel>()

    val mViewModel by activityViewModels<VideoDetailsViewModel>()

    val videoViewModel by activityViewModels<VideoViewModel>()

    /**
     * Assigned in onCreate, so calling toComment before onCreate throws an uninitialized-property
     * error.
     */
    private lateinit var commentContent: ActivityResultLauncher<Bundle?>

    private fun showVerifyShoot() {
        val dialog = AlertDialog2(requireContext(), 0, 0, 0)
        with(LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_dialog_verify_shoot, null)) {
            dialog.setContentView(this)
            findViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            findViewById<View>(R.id.btn_verify).setOnClickListener {
                dialog.dismiss()
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        RealPersonCertificationActivity::class.java
                    )
                )
            }
        }
        dialog.create()
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen while the fragment is being created, before it is started,
        // which is why it sits here rather than in toComment.
        commentContent = registerForActivityResult(SpeakContract(), discussViewModel.commentCallback())
    }

    /**
     * Does nothing while no video is playing; the optional comment and position are passed
     * unchanged into the composer bundle along with the current log data.
     */
    fun toComment(comment: CommentBean? = null, position: Int? = null) {
        videoViewModel.playing.value?.let {
            val bundle = SendCommentActivity.toBundle(
                it, comment, position, mViewModel.logData.value
            )
            val compat = ActivityOptionsCompat.makeCustomAnimation(
                requireContext(), R.anim.anim_alpha_in, R.anim.anim_alpha_out
            )
            commentContent.launch(bundle, compat)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDataResponse(it: ApiResponse<PagedResult<CommentBean>>) {
        if (it.isReload) {
            // A refresh drops the items already shown
            mAdapter?.let { adapter ->
                val count = adapter.size()
                adapter.clear()
                // The count is read before clear so the removal notice covers exactly the items
                // that were shown.
                adapter.notifyItemRangeRemoved(0, count)
            }
            mRView?.finishRefresh(250)
        }
        when (it.code) {
            1 -> {
                mLoadService?.showSuccess()
                mAdapter?.setCanLoading(true)
                it.data?.list?.let { list ->
                    val originSize = mAdapter?.getItems()?.size ?: 0
                    mAdapter?.addAll(list)
                    mAdapter?.run {
                        if (originSize == 0) {
                            notifyDataSetChanged()
                        } else {
                            notifyItemRangeInserted(originSize, list.size)
                        }
                    }
                }
            }
            -1002200, -1002100 -> {
                // Network error page only while nothing is shown
                val items = mAdapter?.getItems()
                if (mAdapter == null || items.isNullOrEmpty()) {
                    mLoadService?.showNetWorkError()
                }
                // Every non-success branch turns paging off, so no further page is requested after
                // an error or an empty result.
                mAdapter?.setCanLoading(false)
            }
            4004 -> {
                val items = mAdapter?.getItems()
                if (mAdapter == null || items.isNullOrEmpty()) {
                    mLoadService?.showEmptyComment()
                } else {
                    // With comments already listed, code 4004 keeps them and lets the adapter show
                    // its end-of-list state instead of the empty page.
                    mAdapter?.setCanShowNone(true)
                }
                mAdapter?.setCanLoading(false)
            }
            else -> {
                val items = mAdapter?.getItems()
                // Any unlisted code is shown as an empty comment page, but only when nothing is
                // listed yet.
                if (mAdapter == null || items.isNullOrEmpty()) {
                    mLoadService?.showEmptyComment()
                }
                mAdapter?.setCanLoading(false)
            }
        }
    }
}

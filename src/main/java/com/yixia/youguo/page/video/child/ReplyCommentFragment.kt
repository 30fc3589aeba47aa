/*
 * Shows the replies under one comment in a bottom panel. The parent comment, its position and the
 * media come from fragment arguments; the adapter gets the parent and media, and loadData pages
 * replies through discussViewModel.replyList, keyed by the playing video's id and the parent's
 * commentId. List row 0 holds the parent, so reply items are read at row - 1 and notified at index
 * + 1. New replies from doSpeakData go to the top and raise the parent's reply count, while
 * DiscussDeleteEvent, received between onViewCreated and onDestroyView, removes a reply or closes
 * the panel.
 */
package com.yixia.youguo.page.video.child

import account.UserManager
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.intercation.core.bean.CommentBean
import com.yixia.youguo.R
import com.yixia.youguo.dialog.CommentReportDialog
import com.yixia.youguo.event.DiscussDeleteEvent
import com.yixia.youguo.page.video.adapter.ReplyCommentAdapter
import app.binding2.ReplyCommentFragmentBinding
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import response.PagedResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ReplyCommentFragment : BaseCommentFragment<ReplyCommentFragmentBinding>() {

    override fun layoutRes(): Int = R.layout.fragment_reply_comment

    private var commentBean: CommentBean? = null
    /**
     * Stays -1 when the "position" argument is missing; it is passed as is to toComment when the
     * container is tapped.
     */
    private var position: Int = -1

    /**
     * Hands the parent comment and the "media" argument to the adapter; either is null if the
     * arguments lack it.
     */
    override fun adapter(): ReplyCommentAdapter {
        val adapter = ReplyCommentAdapter()
        adapter.parent = commentBean
        adapter.media = arguments?.getParcelable<ContentMediaVideoBean>("media")
        return adapter
    }

    /**
     * Reads the parent and its position before the view is built, so setTitle in onInitView can
     * show the reply count.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            commentBean = this.getParcelable("comment")
            position = this.getInt("position", -1)
        }
    }

    override fun dataSource(): NetworkListSource<Any, PagedResult<CommentBean>>? {
        return discussViewModel.replyList
    }

    /**
     * Does nothing while no video is playing; cmtId may be null if no parent comment was passed.
     */
    override fun loadData(isRefresh: Boolean) {
        videoViewModel.playing.value?.run {
            discussViewModel.replyList?.load(isRefresh, mapOf(
                    "mediaId" to id,
                    "cmtId" to commentBean?.commentId
            ))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSetListener(v: View) {
        super.onSetListener(v)
        // Both buttons ignore clicks that come within 500 ms of the previous one
        mBinding?.closeButton?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // With the 500 ms window, a click at 1200 after one at 1000 is dropped and
                    // mLastClickTime stays 1000, so a click at 1600 goes through.
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    popBackStack()
                }
            }
        })
        mBinding?.commentContainer?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    toComment(commentBean, position)
                }
            }
        })

        mAdapter?.setOnItemLongClickListener(mBinding?.listView) { _, _, position ->
            val mContext = context ?: return@setOnItemLongClickListener
            // Row 0 is the parent comment, so the report dialog targets it; the boolean tells the
            // dialog whether the logged-in user wrote it.
            if (position == 0) {
                videoViewModel.playing.value?.run {
                    CommentReportDialog.Builder(mContext)
                            .setData(this, commentBean, commentBean, (mAdapter as ReplyCommentAdapter).logData, commentBean?.userInfo?.id == UserManager.getInstance().getUser()?.id, commentBean?.content
                                    .toString())
                            .create()
                            .show(childFragmentManager, "1")
                }
            } else {
                // Rows after the parent are one ahead of adapter items: row 3 maps to item 2.
                val item = mAdapter?.getItem(position - 1)
                videoViewModel.playing.value?.run {
                    CommentReportDialog.Builder(mContext)
                            .setData(this, commentBean, item, (mAdapter as ReplyCommentAdapter).logData, item?.userInfo?.id == UserManager.getInstance().getUser()?.id, item?.content
                                    .toString())
                            .create()
                            .show(childFragmentManager, "1")
                }

            }
        }

        // Avatar taps open the author's user page; other taps go to toComment with the row
        // position, not the item index.
        mAdapter?.setOnItemClickListener { _, view, position ->

            val data = mAdapter?.getItem(position - 1) ?: return@setOnItemClickListener

            if (view.id == R.id.iv_avatar) {
                ARouter.getInstance()
                        .build("/home/user")
                        .withString("uid", data.userInfo.id)
                        .navigation()

            } else {
                toComment(data, position)
            }
        }

        // Keeps the adapter's logData in step with the view model so the report dialogs get the
        // current value.
        mViewModel.logData.observe(this, androidx.lifecycle.Observer {
            (mAdapter as ReplyCommentAdapter).logData = it
        })

        discussViewModel.doSpeakData.observe(viewLifecycleOwner) { result ->
            mLoadService?.showSuccess()
            // The new reply is shown only when the list already has items. It goes in at item 0
            // but is notified at row 1 because of the parent row. The parent's count then rises by
            // one, the title is redrawn, the result is passed on to mViewModel.doSpeakData and row
            // 0 is refreshed.
            if (mAdapter?.itemCount ?: 0 > 0) {
                mLoadService?.showSuccess()
                mAdapter?.add(0, result.data)
                mAdapter?.notifyItemInserted(1)
                mBinding?.listView?.layoutManager?.scrollToPosition(0)
                commentBean?.run {
                    setRootReplyCount(rootReplyCount + 1)
                    setTitle()
                    mViewModel.doSpeakData.value = result
                    mAdapter?.notifyItemChanged(0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the unregister in onDestroyView, so events arrive only while the view exists.
        EventBus.getDefault().register(this)
    }

    @SuppressLint("SetTextI18n")
    private fun setTitle() {
        // A count of 3 shows "3条回复"; with no parent comment the count reads as null.
        mBinding?.titleText?.text = "${commentBean?.rootReplyCount}条回复"
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        mBinding?.listView?.layoutManager = LinearLayoutManager(context)
        setTitle()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: DiscussDeleteEvent) {

        // Equal ids mean the deleted comment is the parent itself, so the whole panel closes.
        if (event.parentId == event.id) {
            popBackStack()
        } else {
            // Emits the indices of items whose id matches the deleted id or its parent id, but
            // removes only exact id matches, notifying each at index + 1. The subscription is kept
            // in disposables.
            mAdapter?.items?.run {
                disposables.add(
                        Observable.range(0, size)
                                .filter {
                                    val item = getOrNull(it)
                                    item != null && (item.commentId == event.id || item.commentId == event.parentId)
                                }
                                .observeOn(AndroidSchedulers.mainThread())
                                .map {
                                    val item = getOrNull(it)
                                    if (item != null && item.commentId == event.id) {
                                        mAdapter?.remove(it)
                                        mAdapter?.notifyItemRemoved(it + 1)
                                    }
                                    it
                                }
                                .buffer(16)
                                .subscribe({
                                    setTitle()
                                }, { t ->
                                    t.printStackTrace()
                                })
                )
            }
        }
    }

    /**
     * Removes this fragment with bottom slide animations instead of popping a back-stack entry.
     */
    private fun popBackStack() {
        parentFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.anim_bottom_in, R.anim.anim_bottom_out)
                .remove(this)
                .commit()
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down, so onEventHappen cannot touch a destroyed
        // binding.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}

/*
 * Shows the paged comment list for the media that is currently playing, loading it through
 * discussViewModel.discussList with the media id as the only parameter. LoadSir wraps the
 * smart_ref view to switch between loading, error, network-error, empty and content states, and
 * its retry reloads from the first page. LiveData observers keep the adapter in step with the
 * playing media, log data, newly posted comments and replies, and with comment counts. EventBus
 * like and delete events move their work onto the main thread before touching the adapter.
 * Registration happens in onViewCreated and is undone in onDestroyView, so each view lifecycle
 * holds one subscription.
 */
package com.yixia.youguo.page.video.child

import util.DensityUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.recycler.GridItemDecoration
import com.ixrorel.basic.recycler.LoadMoreAdapter
import com.ixrorel.basic.recycler.SpaceItemDecoration
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.loadsir.CommentEmptyCallBack
import com.yixia.know.library.loadsir.ErrorCallback
import com.yixia.know.library.loadsir.LoadingCallback
import com.yixia.know.library.loadsir.NetWorkErrorCallback
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.util.showEmptyComment
import com.yixia.module.intercation.core.bean.CommentBean
import com.yixia.youguo.R
import com.yixia.youguo.dialog.CommentReportDialog
import com.yixia.youguo.event.DiscussDeleteEvent
import com.yixia.youguo.event.DiscussLikeEvent
import com.yixia.youguo.page.comment.SendCommentActivity
import com.yixia.youguo.page.video.adapter.DiscussAdapter
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import com.alibaba.android.arouter.launcher.ARouter
import app.binding2.DiscussFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.ThreadMode
import account.UserManager

class DiscussFragment : BaseCommentFragment<DiscussFragmentBinding>() {

    /**
     * Hands the base class the view model's list source; when it is null, loadData also does
     * nothing because it calls load through a safe call.
     */
    override fun dataSource(): NetworkListSource<Any, PagedResult<CommentBean>>? =
        discussViewModel.discussList

    override fun loadData(isRefresh: Boolean) {
        // Nothing is requested while no media is playing. isRefresh true asks for the first page
        // again.
        videoViewModel.playing.value?.let {
            discussViewModel.discussList?.load(isRefresh, mapOf("mediaId" to it.id))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached, so the root is returned for the framework to
        // add.
        mBinding = DataBindingUtil.inflate<DiscussFragmentBinding>(
            inflater,
            layoutRes(),
            null,
            false
        );
        mBinding?.root?.apply {
            // The state service is built only when the layout has a smart_ref view; otherwise
            // mLoadService is not set here and every later safe call on it does nothing.
            findViewById<View>(R.id.smart_ref)?.let {
                mLoadService = LoadSir.beginBuilder()
                    .addCallback(ErrorCallback())
                    .addCallback(CommentEmptyCallBack())
                    .addCallback(LoadingCallback())
                    .addCallback(NetWorkErrorCallback())
                    .build().register(
                        it
                    ) {
                        // Retry from any error or empty state reloads from the first page.
                        loadData(true)
                    }
            }
        }
        return mBinding?.root;
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        // Both decorations get the same 22dp spacing, converted to pixels by DensityUtil and
        // truncated to Int.
        mBinding?.listView?.addItemDecoration(
            SpaceItemDecoration(
                LinearLayout.VERTICAL,
                DensityUtil.dp2px(context, 22).toInt()
            )
        )
        mBinding?.listView?.addItemDecoration(
            GridItemDecoration(
                1,
                DensityUtil.dp2px(context, 22).toInt(),
                0
            )
        )
        (mBinding?.listView?.itemAnimator as? SimpleItemAnimator)?.let {
            // Turns off the cross-fade that notifyItemChanged would otherwise play, since rows are
            // redrawn in place for like and reply counts.
            it.supportsChangeAnimations = false
        }
        (mAdapter as? LoadMoreAdapter<*, *>)?.setCanLoading(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must stay paired with the unregister in onDestroyView, because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        // Taps are debounced per listener: with taps at 1000 ms, 1300 ms and 1600 ms, the second
        // is dropped because 300 < 500, and the third runs because only accepted taps update
        // mLastClickTime.
        mBinding?.commentLayout?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    toComment()
                }
            }
        })
        // The unchecked casts to DiscussAdapter rely on adapter() always returning a
        // DiscussAdapter.
        mViewModel.logData.observe(this) {
            (mAdapter as DiscussAdapter).logData = it
        }
        // Each change of playing media is passed to the adapter and triggers a first-page reload.
        videoViewModel.playing.observe(viewLifecycleOwner) {
            (mAdapter as DiscussAdapter).media = it
            loadData(true)
        }
        discussViewModel.doSpeakData.observe(viewLifecycleOwner) {
            mLoadService?.showSuccess()
            // A position of -1 or below means a new top-level comment; otherwise it is a reply to
            // the row at that position, whose root reply count goes up by one, for example from 2
            // to 3, before the row is redrawn.
            if (it.position > -1) {
                mAdapter?.getItem(it.position)?.let { item ->
                    item.setRootReplyCount(item.getRootReplyCount() + 1L)
                }
                mAdapter?.notifyItemChanged(it.position)
            } else {
                val size = (mAdapter as? LoadMoreAdapter<*, *>)?.itemCount
                // showSuccess leaves any empty state so the inserted comment at position 0 is
                // visible, then the list scrolls to the top to show it.
                mLoadService?.showSuccess()
                mAdapter?.add(0, it.data)
                mAdapter?.notifyItemInserted(0)
                mBinding?.listView?.layoutManager?.scrollToPosition(0)
            }
        }
        // Redraws the affected row and copies totalCount, or 0 when it is null, into the playing
        // media's comment count.
        mViewModel.doSpeakData.observe(viewLifecycleOwner) {
            if (it.position > -1) {
                mAdapter?.notifyItemChanged(it.position)
            }
            (videoViewModel.playing.value?.stats)?.setCommentNum(it.totalCount ?: 0L)
        }
        mAdapter?.setOnItemLongClickListener(mBinding?.listView) { _, _, position ->
            context?.apply {
                val item = mAdapter?.getItem(position)
                val bean = item?.getUserInfo()
                // The report dialog is told whether the pressed comment's author id equals the
                // logged-in user's id.
                val isOwner = bean?.id == UserManager.getInstance().getUser()?.id
                videoViewModel.playing.value?.let {
                    // The dialog opens only while media is playing and is shown with the tag "1".
                    CommentReportDialog.Builder(context = this)
                        .setData(
                            media = it,
                            parent = null,
                            logData = (mAdapter as DiscussAdapter).logData,
                            comment = item,
                            me = isOwner,
                            copyStr = item?.getContent().toString()
                        )
                        .create().show(childFragmentManager, "1")
                }
            }
        }
        mAdapter?.setOnItemClickListener { _, view, position ->
            // 发布回复
            val bean = mAdapter?.getItem(position) ?: return@setOnItemClickListener
            // When a comment has no replies yet, tapping reply goes to the same toComment path as
            // tapping the row itself.
            when (view.id) {
                R.id.btn_reply -> {
                    if (bean.getRootReplyCount() == 0L) {
                        toComment(bean, position)
                        return@setOnItemClickListener
                    }
                    videoViewModel.playing.value?.let {
                        // With existing replies, a ReplyCommentFragment built from
                        // SendCommentActivity.toBundle replaces the content of
                        // layout_controller_child in the parent's fragment manager, sliding in
                        // from the bottom.
                        val args = SendCommentActivity.toBundle(
                            it,
                            bean,
                            position,
                            (mViewModel.logData.value)
                        )
                        (
                            ReplyCommentFragment().also { fragment -> fragment.arguments = args }
                                .apply {
                                    this@DiscussFragment.parentFragmentManager.beginTransaction()
                                        .setCustomAnimations(
                                            R.anim.anim_bottom_in,
                                            R.anim.anim_bottom_out
                                        )
                                        .replace(R.id.layout_controller_child, this).commit()
                                }
                            )
                    }
                }
                R.id.iv_avatar -> {
                    // Avatar taps route to the user page, passing the comment author's id as uid.
                    ARouter.getInstance()
                        .build("/home/user").withString("uid", bean.getUserInfo().id)
                        .navigation()
                }
                else -> {
                    toComment(bean, position)
                }
            }
        }
    }

    /**
     * Called on a background thread, so the adapter is read and notified only after the
     * AndroidSchedulers step. getOrNull skips indexes that no longer exist if the list shrank
     * meanwhile.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: DiscussLikeEvent) {
        // Every index from 0 to the list size at event time is emitted. Rows whose comment id
        // matches get their liked flag and like count set in place and are then redrawn, for
        // example only index 2 in a five-row list.
        val items = mAdapter?.items ?: return
        disposables.add(
            Observable.range(0, items.size)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(Predicate { index ->
                    mAdapter?.items?.getOrNull(index)?.getCommentId() == event.id
                })
                .map(Function { index ->
                    mAdapter?.items?.getOrNull(index)?.let { bean ->
                        bean.getRelation()?.setLiked(event.isLike)
                        bean.getStats()?.setLikeNum(event.likeCount)
                    }
                    index
                })
                .subscribe({
                    mAdapter?.notifyItemChanged(it)
                }, {
                    it.printStackTrace()
                }, Functions.EMPTY_ACTION)
        )
    }

    /**
     * Handles deletions on the same background-to-main pattern as the like handler.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: DiscussDeleteEvent) {
        val items = mAdapter?.items ?: return
        disposables.add(
            Observable.range(0, items.size)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(Predicate { index ->
                    mAdapter?.items?.getOrNull(index)?.let {
                        // A row is kept when it is the deleted comment or its parent.
                        return@Predicate it.getCommentId() == event.id || it.getCommentId() == event.parentId
                    }
                    return@Predicate false
                })
                .map(Function { index ->
                    mAdapter?.items?.getOrNull(index)?.let {
                        // The two checks are independent: the deleted row is removed and its
                        // removal animated, while the parent row is only redrawn so its reply data
                        // can refresh.
                        if (it.getCommentId() == event.id) {
                            mAdapter?.remove(index)
                            mAdapter?.notifyItemRemoved(index)
                        }
                        if (it.getCommentId() == event.parentId) {
                            mAdapter?.notifyItemChanged(index)
                        }
                    }
                    index
                })
                .toList(16)
                .subscribe(
                    Consumer {
                        // Runs once after every index has been processed. If the deletion left the
                        // list empty, for example when the only comment was removed, the
                        // empty-comment state is shown.
                        if (mAdapter?.items?.isEmpty() == true) {
                            mLoadService?.let { service -> service.showEmptyComment() }
                        }
                    },
                    Consumer(
                        {
                            it.printStackTrace()
                        }
                    )
                )
        )
    }

    override fun onDataResponse(it: ApiResponse<PagedResult<CommentBean>>) {
        super.onDataResponse(it)
        // On success, the total from the page result, or 0 when it is missing, updates the media's
        // comment count. It is also posted to totalReplyCount, and postValue may be called from
        // any thread.
        if (it.isSuccess()) {
            (it.getData()?.total?.toLong() ?: 0L).let { count ->
                (videoViewModel.playing.value?.stats)?.setCommentNum(count)
                mViewModel.totalReplyCount.postValue(count)
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered before the view is torn down, so no event handler runs against a destroyed
        // view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun layoutRes(): Int = R.layout.fragment_discuss

    override fun adapter(): DiscussAdapter = DiscussAdapter()

    /**
     * Does nothing here; requests go through loadData, called by the playing-media observer and
     * the LoadSir retry.
     */
    override fun onRequestData() {

    }
}

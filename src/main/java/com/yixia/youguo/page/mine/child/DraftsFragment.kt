/*
 * Shows the user's video drafts as a paged list loaded from the activity-scoped
 * MineDraftsViewModel, and keeps each row in step with upload events from DraftsServer. The
 * listener is registered in onSetListener and removed in onDestroyView, so it only receives events
 * while the view exists. Each upload event copies the progress, size and status onto the matching
 * DraftsFeedBean and moves that row to the top. In edit mode, taps toggle each item's isClientShow
 * flag, and the bottom bar's select-all and delete buttons act on the editable, selected drafts.
 * The shared editing and empty flags are republished after loads, deletions and resumes.
 */
package com.yixia.youguo.page.mine.child

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.ixrorel.basic.recycler.SpaceItemDecoration
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.util.showEmpty
import com.yixia.know.library.video.VideoListFragment
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R
import com.yixia.youguo.bean.DraftsFeedBean
import util.DensityUtil
import com.yixia.youguo.page.creation.VideoEditActivity
import com.yixia.youguo.page.mine.adapter.DraftsAdapter
import com.yixia.youguo.page.mine.model.MineDraftsViewModel
import com.yixia.youguo.upload.cache.DraftsListener
import com.yixia.youguo.upload.cache.DraftsServer
import com.yixia.youguo.upload.dao.DraftsDatabase
import com.yixia.youguo.upload.dao.DraftsModel
import app.binding2.DraftsFragmentBinding
import feed.FeedItem
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.internal.functions.Functions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import request.FileItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 草稿箱列表
 */
class DraftsFragment : VideoListFragment<DraftsFragmentBinding>(), DraftsActivity.CallBack {

    /**
     * This is registered as a field initializer, so it exists before the fragment is created. When
     * the editor returns RESULT_OK, the whole host activity finishes, not just this fragment.
     */
    private val pushLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().finish()
            }
        }

    override fun layoutRes(): Int {
        return R.layout.fragment_drafts
    }

    private val adapter = DraftsAdapter()
    override fun adapter(): BaseListAdapter<FeedItem, *> {
        return adapter
    }

    override fun keyword(): String? {
        return null
    }

    /**
     * Paging goes through the same source that loadData and onResume call, so every load feeds
     * this list.
     */
    override fun dataSource(): NetworkListSource<Any, PagedResult<FeedItem>>? {
        return viewModel.draftsSources
    }

    /**
     * The model is scoped to the activity, so the activity and any sibling fragment asking for
     * this type share its editing and empty flags.
     */
    private val viewModel by activityViewModels<MineDraftsViewModel>()

    /**
     * This holds the time of the last listener-driven row refresh and is used to throttle progress
     * updates.
     */
    private var updateTime = 0L;

    private val listener = object : DraftsListener {
        override fun onAdd(model: DraftsModel) {
            super.onAdd(model)
        }

        override fun onStart(draftsModel: DraftsModel) {
            super.onStart(draftsModel)
        }

        override fun onFinish(draftsModel: DraftsModel) {
            super.onFinish(draftsModel)
            // A finished upload always refreshes its row and restarts the throttle clock, so a
            // progress event arriving within 500 ms afterwards is skipped.
            this@DraftsFragment.updateTime = System.currentTimeMillis()
            changeStatus(draftsModel)
            // 状态为 3 时从数据库删除
            if (draftsModel.status == 3) {
                // The database row is deleted on the IO dispatcher, and the use block closes the
                // database handle afterwards. The row in the adapter is only updated by
                // changeStatus above, not removed.
                lifecycleScope.launch(Dispatchers.IO) {
                    DraftsDatabase.getDatabase(requireContext()).use {
                        it.draftsDao().delete(draftsModel)
                    }
                }
            }
        }

        override fun onProgressChanged(draftsModel: DraftsModel) {
            super.onProgressChanged(draftsModel)
            // Progress refreshes happen at most every 500 ms. For example, with the last refresh
            // at time 0, events at 200 ms are dropped and an event at 600 ms passes.
            if (System.currentTimeMillis() - updateTime > 500) {
                updateTime = System.currentTimeMillis()
                changeStatus(draftsModel)
            }
        }
    }

    private fun changeStatus(draftsModel: DraftsModel) {
        // This runs without subscribeOn, so the search and field copy happen on the thread that
        // delivered the event. Only the list reordering and notifications are posted to the main
        // thread.
        mAdapter?.items?.let { list ->
            Observable.just(draftsModel)
                .map { model: DraftsModel ->
                    var index = -1
                    // The search is linear by id and stops at the first match. A draft not in the
                    // list yields -1 and is filtered out, so nothing happens for it.
                    for (i in list.indices) {
                        val item = list[i] as DraftsFeedBean
                        if (item.draftsModel?.id == model.id) {
                            index = i
                            item.draftsModel?.progress = model.progress
                            item.draftsModel?.size = model.size
                            item.draftsModel?.status = model.status
                            break
                        }
                    }
                    return@map index
                }
                .filter { it >= 0 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    val index = list.indexOfFirst { (it as? DraftsFeedBean)?.draftsModel?.id == draftsModel.id }
                    // The index is looked up again on the main thread because the list may have
                    // changed since the map step. For example, index 3 is removed, reinserted at
                    // 0, announced as a move from 3 to 0, and then row 0 is rebound to show the
                    // new progress.
                    if (index > 0) {
                        val item = list[index]
                        list.remove(item)
                        list.add(0, item)
                        mAdapter?.notifyItemMoved(index, 0)
                        mAdapter?.notifyItemChanged(0)
                    } else if (index == 0) {
                        // The row is already at the top, so only its contents are rebound.
                        mAdapter?.notifyItemChanged(index)
                    }
                }, {
                    it.printStackTrace()
                })
        }
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)

        // 设置监听
        DraftsServer.addDraftsListener(listener)

        // 全选按钮
        mBinding?.layoutBottom?.btnAll?.setOnClickListener(object : View.OnClickListener {
            // Each button keeps its own debounce clock, and a rejected click does not reset it.
            // For clicks at 0, 300 and 700 ms, only 0 and 700 are handled.
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                v?.let {
                    val now = System.currentTimeMillis()
                    val timeD = now - mLastClickTime
                    if (timeD < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = now
                    // This toggles against the button's current selected state, which
                    // setAllBtnStatus keeps matched to the items.
                    setAllSelect(!(mBinding?.layoutBottom?.btnAll?.isSelected == true))
                }
            }
        })
        mBinding?.layoutBottom?.btnDelete?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                v?.let {
                    val now = System.currentTimeMillis()
                    val timeD = now - mLastClickTime
                    if (timeD < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = now
                    // The debounce stamp is set before this check, so a click on a disabled button
                    // still opens a new 500 ms window.
                    if (!v.isEnabled) {
                        return
                    }
                    val dialog = AlertDialog2.AlertDialogBuilder(v.context)
                        .setMessage(DialogButtonInfo("确认删除选中草稿吗"))
                        .setOkButton(
                            DialogButtonInfo("删除", false, 14f, 0xFFFF0041.toInt())
                        ) { dialog, _ ->
                            dialog?.dismiss()
                            // Only the confirm button deletes; cancel just closes the dialog.
                            deleteAll()
                        }
                        .setCancelButton(DialogButtonInfo("取消")) { dialog, _ ->
                            dialog?.dismiss()
                        }
                        .create()
                    dialog.show()
                }
            }
        })

        mAdapter?.setOnItemClickListener { _, view, position ->
            val item = adapter.getItems()?.getOrNull(position) as? DraftsFeedBean ?: return@setOnItemClickListener

            // In edit mode, tapping an editable draft toggles its selection (stored in
            // isClientShow) and skips the per-view actions below.
            if (adapter.editable && item.draftsModel?.isEditable() == true) {
                // 点击选中
                view.isSelected = !view.isSelected
                mAdapter?.getItem(position)?.isClientShow = view.isSelected
                setBottomLayout()
                return@setOnItemClickListener
            }

            when (view.id) {
                R.id.ivDelete -> {
                    // 删除草稿
                    item.draftsModel?.let {
                        // The upload task is removed first, then the row is dropped. Removing the
                        // last row shows the empty state and clears the shared empty flag.
                        DraftsServer.removeTask(requireContext(), it)
                        mAdapter?.remove(position)
                        mAdapter?.notifyItemRemoved(position)
                        if (adapter.size() <= 0) {
                            mLoadService.showEmpty()
                            viewModel.empty.value = false
                        }
                    }
                }
                R.id.tvMineWorks -> {
                    MineVideosActivity.start(requireContext(), 6)
                }
                R.id.tvRetry -> {
                    // 重试
                    val draftsModel = item.draftsModel
                    draftsModel?.let {
                        // Status and progress are reset locally so the row redraws as restarted
                        // before the task is queued again.
                        it.status = 1
                        it.progress = 0
                        mAdapter?.notifyItemChanged(position)
                        DraftsServer.addTask(requireContext(), draftsModel)
                    }
                }
                else -> {
                    // 编辑
                    if (item.draftsModel?.status == 0) {
                        // Only drafts with status 0 open the editor; taps elsewhere on other
                        // drafts do nothing.
                        val intent = Intent(requireContext(), VideoEditActivity::class.java)
                        intent.putExtra("drafts_model", item.draftsModel)
                        pushLauncher.launch(intent)
                    }
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.draftsSources.load(isRefresh)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page, so changes made in the editor show up.
        viewModel.draftsSources.load(true)
        setEditStatus()
    }

    override fun onDataResponse(it: ApiResponse<PagedResult<FeedItem>>) {
        super.onDataResponse(it)
        if (it.isSuccess()) {
            // The flag is true when the response holds at least one editable draft. setEditStatus
            // then recomputes the same flag from the adapter's current items.
            val value = it.getData()?.getList()?.filter { (it as? DraftsFeedBean)?.draftsModel?.isEditable() == true }
            viewModel.empty.value = !value.isNullOrEmpty()
        }
        setEditStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DraftsServer.removeDraftsListener(listener)
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        // Turning off change animations stops the frequent progress rebinds from cross-fading each
        // row.
        if (mListView?.itemAnimator is SimpleItemAnimator) {
            (mListView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // This adds 14 dp of vertical spacing between rows.
        mListView?.addItemDecoration(
            SpaceItemDecoration(
                RecyclerView.VERTICAL,
                DensityUtil.dp2px(requireContext(), 14).toInt()
            )
        )
    }

    /**
     * Select-all reads as selected only when the list is non-empty and every editable draft is
     * selected; non-editable items are ignored. For example, two selected editable drafts plus one
     * unselected non-editable draft give true and the label "取消全选".
     */
    private fun setAllBtnStatus() {
        this.disposables.add(
            Single.just(FileItem(mAdapter?.items))
                .map { v ->
                    return@map !v.isEmpty && v.params
                        .isNotEmpty() && v.params
                        .filter { it: FeedItem -> (it as? DraftsFeedBean)?.draftsModel?.isEditable() == true }
                        .all { it.isClientShow }
                }
                .subscribe(
                    {
                        mBinding?.layoutBottom?.btnAll?.isSelected = it
                        mBinding?.layoutBottom?.btnAll?.getTextView()?.text = if (it) "取消全选" else "全选"
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    private fun setBottomLayout() {
        val filter =
            adapter.getItems()?.filter { (it as? DraftsFeedBean)?.draftsModel?.isEditable() == true }
        // The bottom bar is shown only while at least one editable draft exists.
        mBinding?.layoutBottom?.rootLayout?.visibility =
            if (filter.isNullOrEmpty()) View.GONE else View.VISIBLE
        setAllBtnStatus()
        setDeleteBtnStatus()
    }

    private fun setAllSelect(isSelected: Boolean) {
        // The flag is set on every item, including non-editable ones, and then all rows are
        // rebound.
        mAdapter?.items?.forEach { v ->
            v.isClientShow = isSelected
        }
        adapter.notifyItemRangeChanged(0, adapter.size())
        setBottomLayout()
    }

    private fun setDeleteBtnStatus() {
        val hasSelection = Observable.just(
            FileItem(
                adapter.getItems()
            )
        )
            .map { v ->
                return@map v.params.any { it.isClientShow }
            }
            .observeOn(AndroidSchedulers.mainThread())
        this.disposables.add(
            hasSelection
                .subscribe(
                    { mBinding?.layoutBottom?.btnDelete?.isEnabled = it },
                    { it.printStackTrace() },
                    Functions.EMPTY_ACTION
                )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteAll() {
        // An iterator is used so rows can be removed during the walk. Only selected drafts with
        // status 0 are removed, and their tasks are dropped from DraftsServer.
        mAdapter?.items?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next() as? DraftsFeedBean
                if (item != null) {
                    if (item.draftsModel?.status == 0 && item.isClientShow) {
                        iterator.remove()
                        DraftsServer.removeTask(context, item.draftsModel)
                    }
                }
            }
        }
        // The removed positions may be scattered, so the whole list is rebound at once.
        mAdapter?.notifyDataSetChanged()

        setBottomLayout()
        // With no rows left, the empty state is shown and the shared flag is cleared.
        if (mAdapter?.items?.isEmpty() == true) {
            mLoadService?.let {
                it.showEmpty()
            }
            viewModel.empty.value = false
            return
        }

        // If rows remain but none has status 0, the flag is still cleared.
        val find = mAdapter?.items?.find {
            val model = (it as? DraftsFeedBean)?.draftsModel
            return@find model != null && model.status == 0
        }
        if (find == null) {
            viewModel.empty.value = false
        }
    }

    private fun setEditStatus() {
        // This publishes the adapter's edit mode, and whether any editable draft is present, to
        // the shared model.
        viewModel.editing.value = adapter.editable
        val filter =
            adapter.getItems()?.filter { (it as? DraftsFeedBean)?.draftsModel?.isEditable() == true }
        viewModel.empty.value = !filter.isNullOrEmpty()
    }

    override fun setAdapterEditStatus(isEdit: Boolean) {
        // This is called through DraftsActivity.CallBack. Entering edit mode shows the bottom bar
        // and rebinds every row; leaving it hides the bar.
        adapter.editable = isEdit
        adapter.notifyItemRangeChanged(0, adapter.size())
        mBinding?.layoutBottom?.rootLayout?.visibility = if (isEdit) View.VISIBLE else View.GONE
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
    }
}

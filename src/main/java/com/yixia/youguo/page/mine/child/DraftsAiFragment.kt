/*
 * Shows a paged list of AI-generated video drafts, loaded ten at a time through a view model
 * shared with the host activity, and lets the user either open a ready draft for publishing or, in
 * edit mode, select and delete drafts. The activity switches edit mode through
 * setAdapterEditStatus. Selection lives in each item's isClientShow flag, and both row taps and
 * select-all go through setBottomLayout, which recomputes the bottom bar's buttons. Deleting
 * removes the selected rows locally first, then sends their ids to delAiDrafts. Title changes
 * arrive over EventBus while the view exists.
 */
package com.yixia.youguo.page.mine.child

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrorel.basic.recycler.SpaceItemDecoration
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.know.library.util.showEmpty
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R
import com.yixia.youguo.event.UpdateProductTitleEvent
import util.DensityUtil
import com.yixia.youguo.page.mine.adapter.DraftsAiAdapter
import com.yixia.youguo.page.mine.bean.DraftsAiListBean
import com.yixia.youguo.page.mine.model.MineDraftsViewModel
import app.binding2.DraftsFragmentBinding
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import request.FileItem

class DraftsAiFragment : BaseListFragment<DraftsAiListBean, DraftsFragmentBinding>(),
    DraftsActivity.CallBack {

    private val viewModel by activityViewModels<MineDraftsViewModel>()

    /**
     * When the publish screen comes back with RESULT_OK, the product id it returns picks the draft
     * to drop from this list.
     */
    private val pushLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setPushProductStatus(
                result.data?.getStringExtra("product_id")
            )
        }
    }

    private val adapter = DraftsAiAdapter()

    private fun setPushProductStatus(
        productId: String?
    ) {
        // Only the first item with a matching productId is taken; with no match, index stays -1
        // and the list is left alone.
        var index = -1
        adapter.items?.forEachIndexed { i, item ->
            if (index < 0 && item.productId == productId) {
                index = i
            }
        }
        if (index >= 0) {
            adapter.remove(index)
            // The item is removed from the data first and the row is then notified on its own, so
            // only that row animates out.
            adapter.notifyItemRemoved(index)
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_drafts

    override fun adapter(): BaseListAdapter<DraftsAiListBean, *> = adapter

    override fun dataSource(): NetworkListSource<Any, PagedResult<DraftsAiListBean>>? =
        viewModel.aiDrafts

    override fun loadData(isRefresh: Boolean) {
        // isRefresh is passed straight to the shared source, and each request asks for a page of
        // 10.
        viewModel.aiDrafts?.load(
            isRefresh,
            mapOf(
                "limit" to 10
            )
        )
    }

    override fun onDataResponse(it: ApiResponse<PagedResult<DraftsAiListBean>>) {
        super.onDataResponse(it)
        // Each new page can change whether anything is deletable, so the edit state is checked
        // again after the base class has applied it.
        setEditStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        // This registration is paired with the unregister in onDestroyView; EventBus throws if the
        // same subscriber is registered twice without unregistering in between.
        EventBus.getDefault().register(this)
        (mListView?.itemAnimator as? SimpleItemAnimator)?.apply {
            // Turning off change animations stops the row from cross-fading on the
            // notifyItemChanged calls that selection toggles make.
            supportsChangeAnimations = false
        }
        // Adds 14 dp of spacing, converted to pixels, between rows.
        mListView?.addItemDecoration(
            SpaceItemDecoration(
                1,
                DensityUtil.dp2px(requireContext(), 14).toInt()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        setEditStatus()
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        mBinding?.layoutBottom?.btnAll?.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own last-click time, so a fast tap on one button does not
            // block the other.
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                v ?: return
                val nowTime = System.currentTimeMillis()
                // ignore repeated clicks within TIME_INTERVAL ms
                if (nowTime - mLastClickTime >= TIME_INTERVAL) {
                    mLastClickTime = nowTime
                    // btnAll is selected only when every deletable item is already selected, so a
                    // tap then clears all the selections; otherwise it selects all of them.
                    setAllSelect(!(mBinding?.layoutBottom?.btnAll?.isSelected ?: false))
                }
            }

        })

        mBinding?.layoutBottom?.btnDelete?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                v ?: return
                val nowTime = System.currentTimeMillis()
                // ignore repeated clicks within TIME_INTERVAL ms
                if (nowTime - mLastClickTime >= TIME_INTERVAL) {
                    mLastClickTime = nowTime
                    // The disabled check comes after the timestamp update, so a tap on the
                    // disabled button still starts the debounce window.
                    if (v.isEnabled.not()) {
                        return
                    }
                    AlertDialog2.AlertDialogBuilder(v.context).apply {
                        message = DialogButtonInfo("确认删除选中草稿吗")
                        okButton = DialogButtonInfo(
                            "删除",
                            false,
                            14f,
                            -65471
                        )
                        okListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                            dialogInterface?.dismiss()
                            // Drafts are deleted only after the user confirms.
                            deleteAll()
                        }
                        cancelButton = DialogButtonInfo("取消")
                        cancelListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                            dialogInterface?.dismiss()
                        }
                    }.create().show()
                }
            }
        })

        mAdapter?.setOnItemClickListener { _, view, position ->
            if (adapter.editable) {
                // The row's selected state is mirrored into isClientShow, the flag that deleteAll
                // and both button checks read.
                view.isSelected = view.isSelected.not()
                mAdapter?.getItem(position)?.isClientShow = view.isSelected
                setBottomLayout()
                adapter.notifyItemChanged(position)
            } else {
                mAdapter?.items?.let {
                    // A position outside the list leaves the let block early, so a stale tap does
                    // nothing.
                    val item = (if (position > -1 && position < it.size) {
                        it[position]
                    } else {
                        null
                    }) ?: return@let

                    // 1: video still generating, 2: ready to publish, 3: generation failed
                    when (item.publishStatus) {
                        1 -> {
                            ToastUtil.showText(requireContext(), "视频生成中，请稍后发布作品")
                        }
                        2 -> {
                            (item.feedBean.content as ContentMediaVideoBean).also {
                                it.id = item.productId
                            }.let {
                                PushVideoActivity.startIntent(
                                    requireContext(),
                                    null,
                                    it
                                )
                            }.let(pushLauncher::launch)
                        }
                        3 -> {
                            ToastUtil.showText(requireContext(), "视频生成失败")
                        }
                    }
                }
            }

        }
    }

    private fun setEditStatus() {
        // hasEdit is true when at least one item can be deleted.
        val hasEdit = adapter.items?.firstOrNull {
            it.canDelete()
        } != null
        viewModel.empty.value = hasEdit
        // This line can only keep edit mode on or force it off, never turn it on. For example, if
        // editable is true and nothing is deletable, editing becomes false.
        adapter.editable = adapter.editable && hasEdit
        viewModel.editing.value = adapter.editable
    }

    /**
     * Called by the host activity. The whole range is rebound so that every row redraws in or out
     * of edit style.
     */
    override fun setAdapterEditStatus(isEdit: Boolean) {
        adapter.editable = isEdit
        adapter.notifyItemRangeChanged(0, adapter.size())
        mBinding?.layoutBottom?.rootLayout?.isVisible = isEdit
    }

    private fun setAllSelect(selected: Boolean) {
        // The flag is set on every item, including ones that cannot be deleted; deletion and the
        // button checks skip those.
        mAdapter?.items?.forEach {
            it.isClientShow = selected
        }
        adapter.notifyItemRangeChanged(0, adapter.size())
        setBottomLayout()
    }

    private fun setBottomLayout() {
        // The bar is shown whenever any deletable item exists, which overrides the visibility set
        // by setAdapterEditStatus.
        mBinding?.layoutBottom?.rootLayout?.isVisible =
            (adapter.items?.find { it.canDelete() }).let {
                it != null
            }
        setAllBtnStatus()
        setDeleteBtnStatus()
    }

    private fun setDeleteBtnStatus() {
        // The delete button is enabled only when some item is both selected and deletable. An
        // empty list gives false.
        Observable.just(
            FileItem(adapter.items)
        ).map {
            if (it.params.isEmpty() || it.params.size == 0) {
                return@map false
            }
            val find = it.params.find { item ->
                item.isClientShow && item.canDelete()
            }
            find != null
        }.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            mBinding?.layoutBottom?.btnDelete?.isEnabled = it
        }, {
            it.printStackTrace()
        }, Functions.EMPTY_ACTION
        ).let(
            disposables::add
        )
    }

    private fun setAllBtnStatus() {
        // The select-all result is true only for a non-empty list with no unselected deletable
        // item. For example, a selected deletable A and an unselected undeletable B give true, and
        // the label switches to the cancel text. This chain has no observeOn, so it runs on the
        // calling thread.
        with(mAdapter?.items ?: emptyList()) {
            Flowable.just(
                FileItem(this)
            ).map {
                val list = it.params
                if (it.isEmpty || list.isEmpty()) {
                    return@map false
                }
                list.forEach { bean ->
                    if (bean.isClientShow.not() && bean.canDelete()) {
                        return@map false
                    }
                }
                return@map true
            }.subscribe({
                mBinding?.layoutBottom?.btnAll?.isSelected = it
                mBinding?.layoutBottom?.btnAll?.textView?.text = if (it) "取消全选" else "全选"
            }, {
                it.printStackTrace()
            })
        }.let {
            disposables.add(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteAll() {
        val productIds = StringBuffer()
        // The adapter's own list is changed in place through its iterator, which makes removal
        // during the loop allowed. Null entries are skipped.
        adapter.items?.iterator()?.apply {
            while (hasNext()) {
                val item = next() ?: continue
                if (item.isClientShow && item.canDelete()) {
                    productIds.append(item.productId).append(",")
                    remove()
                }
            }
        }

        // Ids are joined with a trailing comma that is cut off here: "a,b," becomes "a,b". With
        // nothing selected, no request is sent, but the UI below is still refreshed.
        if (productIds.length > 0) {
            viewModel.delAiDrafts?.request(
                mapOf(
                    "products" to productIds.substring(0, productIds.length - 1)
                )
            )
        }
        // Rows are already gone before the request is made. setEditStatus may then end edit mode
        // if nothing deletable remains.
        setEditStatus()
        setBottomLayout()
        // Several non-adjacent rows may have been removed, so the whole list is rebound.
        mAdapter?.notifyDataSetChanged()
        if (mAdapter?.items?.isEmpty() == true) {
            mLoadService?.showEmpty()
        }
    }

    /**
     * Delivered on the main thread. Only the first draft with a matching productId gets the new
     * title set on its video content, and only that row is rebound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTitle(event: UpdateProductTitleEvent) {
        var index = -1
        adapter.items?.forEachIndexed { i, item ->
            if (index < 0 && item.productId == event.productId) {
                index = i
            }
        }
        if (index >= 0) {
            adapter.getItem(index).also {
                it.feedBean.content.let {
                    it as ContentMediaVideoBean
                }.info.title = event.title
            }
            adapter.notifyItemChanged(index)
        }
    }
}

/*
 * Shows the user's kept series as a list for page index 1 of an activity-scoped view model, with
 * an edit mode for deleting several at once. Pages come from the view model's seriesKeepSource.
 * onDataResponse pre-selects new items while select-all is on, and reports this page's empty state
 * through isEmpty and the empty LiveData. The editing LiveData and the isEditing map switch the
 * adapter's editable flag and the bottom bar. In edit mode, item clicks toggle selection;
 * otherwise a click loads off, and its observer opens SeriesListActivity. Delete asks for
 * confirmation, then deleteAll sends the selected ids on a pool thread and reloads.
 */
package com.yixia.youguo.page.mine.child

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding2.MineCollectionBinding
import app.net.RequestData
import util.DensityUtil
import threads.ThreadPools
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.http.internal.HeaderedRequestActuator
import com.ixrorel.basic.recycler.SpaceItemDecoration
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.module.common.bean.SeriesBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R
import com.yixia.youguo.event.SeriesKeepEvent
import com.yixia.youguo.page.mine.SeriesListActivity
import com.yixia.youguo.page.mine.adapter.MineSeriesAdapter
import com.yixia.youguo.page.mine.child.request.DeleteDigRequest
import com.yixia.youguo.page.mine.model.MineCollectionViewModel
import io.reactivex.rxjava3.functions.Consumer
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.ThreadMode

class MineSeriesFragment : BaseListFragment<SeriesBean, MineCollectionBinding>() {

    /**
     * Key into the view model's isEditing and isEmpty maps, and the value compared with editing,
     * so this fragment reacts only to its own page's state.
     */
    private val positionInViewPager = 1

    override fun layoutRes(): Int = R.layout.fragment_mine_collection

    /**
     * activityViewModels shares one instance with the host activity's other fragments, which is
     * how edit and empty state cross between them.
     */
    private val mCollectionViewModel: MineCollectionViewModel by activityViewModels()

    /**
     * Position of the last click made outside edit mode; -1 means none, and the off observer opens
     * a series only when it is 0 or more.
     */
    private var mClickPosition: Int = -1


    override fun adapter(): BaseListAdapter<SeriesBean, *> = MineSeriesAdapter()

    /**
     * The label follows the select-all button's selected state, so this is called after each
     * change to that state.
     */
    private fun setBtnAllText() {
        mBinding?.btnAll?.textView?.let {
            val isSelectAll = mBinding?.btnAll?.isSelected ?: false
            it.text = if (isSelectAll) "取消全选" else "全选"
        }
    }

    @SuppressLint("CheckResult")
    fun deleteAll() {
        // With no adapter nothing happens; otherwise loading more is turned off and select-all is
        // cleared before the request.
        val data = mAdapter?.items ?: return
        mAdapter?.setCanLoading(false)
        mBinding?.btnAll?.isSelected = false
        setBtnAllText()

        // Keeps only selected ids; filter on size turns the list into a Maybe, so an empty
        // selection ends here with no animation and no request.
        Observable.fromIterable(data).filter {
            it.isSelected
        }.map {
            it.id
        }.toList(16).filter {
            it.size > 0
        }.map {
            // Runs on the subscribing thread, before observeOn moves the request onto the pool
            // executor.
            mBinding?.btnDelete?.animStart()
            it
        }.observeOn(Schedulers.from(ThreadPools.getInstance().executor)).map { ids ->
            DeleteDigRequest("1005", "9", ids)
        }.map(HeaderedRequestActuator(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<RequestData<ApiResponse<List<String>>>> {
                    // Runs on the main thread, and the animation is stopped on both the success
                    // and the failure paths.
                    mBinding?.btnDelete?.animStop()
                    // A non-success response shows its msg and skips the reload, so item
                    // selections stay as they were.
                    if (!it.data().isSuccess) {
                        ToastUtil.showText(context, it.data().msg)
                        return@Consumer
                    }
                    it.data().data.let { ids ->
                        for (id in ids) {
                            mAdapter?.items?.iterator()
                        }
                    }
                    // Redraws every row, then loadData(true) refetches from the first page.
                    mAdapter?.let { adapter ->
                        adapter.itemCount.also { itemCount ->
                            adapter.notifyItemRangeChanged(0, itemCount)
                        }
                    }
                    loadData(true)
                }, {
                    // Any error thrown while building or sending the request ends here.
                    mBinding?.btnDelete?.animStop()
                    it.printStackTrace()
                    ToastUtil.showText(context, "删除失败")
                }
            )
    }


    override fun dataSource(): NetworkListLogDataSource<Any, PagedResult<SeriesBean>>? = mCollectionViewModel.seriesKeepSource

    override fun fromSource(): Int {
        return 130010
    }

    /**
     * A refresh passes null params, and isRefresh restarts paging.
     */
    override fun loadData(isRefresh: Boolean) {
        dataSource()?.load(isRefresh,null)
    }

    override fun onDataResponse(it: ApiResponse<PagedResult<SeriesBean>>) {
        // While select-all is on, freshly fetched non-cached pages arrive already selected, so
        // select-all also covers pages loaded later.
        if (it.isSuccess && !it.isCache && mBinding?.btnAll?.isSelected == true) {
            it.data?.list?.let { data ->
                for (item in data) {
                    item.isSelected = true
                }
            }
        }

        // Called after the pre-selection so that the adapter receives items that are already
        // flagged.
        super.onDataResponse(it)
        // Example: a successful page of 3 items sets isEmpty[1] to false and posts {1=false}.
        if (it.isSuccess && it.data?.list?.isNotEmpty() == true) {
            mCollectionViewModel.isEmpty.also { isEmptyMap ->
                isEmptyMap[positionInViewPager] = false
                mCollectionViewModel.empty.postValue(hashMapOf(positionInViewPager to false))
            }
        }
        // An empty adapter forces edit mode off for this page, hides the bottom bar and posts
        // {1=true}.
        if (mAdapter?.items?.size == 0) {
            mCollectionViewModel.isEditing[positionInViewPager] = false
            (mAdapter as MineSeriesAdapter).editable = false
            mBinding?.layoutBottom?.visibility = View.GONE
            mCollectionViewModel.isEmpty.also { isEmptyMap ->
                isEmptyMap[positionInViewPager] = true
                mCollectionViewModel.empty.postValue(hashMapOf(positionInViewPager to true))
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that an off result replayed to a new view opens nothing.
        mClickPosition = -1
        EventBus.getDefault().unregister(this)
    }


    /**
     * Any SeriesKeepEvent, delivered on the main thread, refreshes the list from the start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: SeriesKeepEvent) {
        loadData(true)
    }

    override fun onInitView(v: View) {
        // Registered here and unregistered in onDestroyView, so the subscription follows the
        // view's lifecycle.
        EventBus.getDefault().register(this)
        super.onInitView(v)
        // 14dp, converted to pixels, of spacing between items.
        mListView?.addItemDecoration(
            SpaceItemDecoration(
                1, DensityUtil.dp2px(context, 14).toInt()
            )
        )
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        // editing carries a page index, and only 1 applies here; the edit flag itself is read from
        // isEditing.
        mCollectionViewModel.editing.observe(viewLifecycleOwner) {
            if (it != null && it == positionInViewPager) {
                mCollectionViewModel.isEditing[positionInViewPager]?.let { isEdit ->
                    (mAdapter as MineSeriesAdapter).editable = isEdit
                    mAdapter?.notifyItemRangeChanged(0, (mAdapter as MineSeriesAdapter).itemCount)
                    mBinding?.layoutBottom?.visibility = if (isEdit) View.VISIBLE else View.GONE
                }
            }
        }
        mAdapter?.setOnItemClickListener { _, view, position ->
            if (mCollectionViewModel.isEditing[positionInViewPager] == true) {
                view.isSelected = !view.isSelected
                mAdapter?.getItem(position)?.isSelected = view.isSelected
                mAdapter?.notifyItemRangeChanged(position, 1)

                mBinding?.btnDelete?.isEnabled = mAdapter?.items?.any { item -> item.isSelected } == true
                if (!view.isSelected) {
                    mBinding?.btnAll?.isSelected = false
                    setBtnAllText()
                }
            } else {
                // Outside edit mode, the position is stored and off is loaded with the series id
                // and limit 1; the off observer acts on the result.
                mClickPosition = position

                val seriesId = mAdapter?.getItem(position)?.id
                val params = mapOf("collectionId" to seriesId, "limit" to 1)
                mCollectionViewModel.off?.load(true, params)
            }
        }

        mBinding?.btnAll?.setOnClickListener(object:View.OnClickListener{
            // Each listener keeps its own last accepted click time. Example: a click accepted at
            // 1000 ms drops one at 1300 ms (300 elapsed) and accepts one at 1500 ms.
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500

            override fun onClick(v:View?) {
                v?.let {
                    val currentTimeMillis = System.currentTimeMillis()
                    val elapsedTime = currentTimeMillis - mLastClickTime
                    if (elapsedTime >= TIME_INTERVAL) {
                        it.isSelected = !it.isSelected
                        setBtnAllText()
                        // Delete is enabled exactly when select-all is on, and every loaded item
                        // takes the same selected flag.
                        mBinding?.btnDelete?.isEnabled = it.isSelected
                        mAdapter?.items?.let { data ->
                            for (item in data) {
                                item.isSelected = it.isSelected
                            }
                        }
                        mAdapter?.let { adapter ->
                            adapter.notifyItemRangeChanged(0, adapter.itemCount)
                        }
                        mLastClickTime = currentTimeMillis
                    } else {
                        // Ignore the click event
                    }
                }

            }
        })

        mBinding?.btnDelete?.setOnClickListener(object :View.OnClickListener{
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500

            override fun onClick(v:View?) {
                v?.let {

                    val currentTimeMillis = System.currentTimeMillis()
                    val elapsedTime = currentTimeMillis - mLastClickTime
                    if (elapsedTime >= TIME_INTERVAL){
                        // A disabled button shows no dialog, but the click still updates the
                        // timestamp.
                        if (it.isEnabled) {
                            val builder = AlertDialog2.AlertDialogBuilder(it.context)
                            builder.setMessage(DialogButtonInfo("确认删除选中的合集收藏吗"))
                                .setOkButton(DialogButtonInfo("删除", false, 14f, 0xffff0041.toInt()),
                                    { dialog, _ ->
                                        dialog?.dismiss()
                                        // deleteAll runs only from the OK button, after the dialog
                                        // is dismissed.
                                        deleteAll()
                                    }).setCancelButton(DialogButtonInfo("取消")) { dialog, _ ->
                                    dialog?.dismiss()
                                }.create().show()
                        }
                        mLastClickTime = currentTimeMillis
                    } else {
                        // Ignore the click event
                    }
                }




            }
        })


        mCollectionViewModel.off?.data()?.observe(viewLifecycleOwner) {
            // A failure with code 4004 shows the series_off toast. Any other result, including
            // other failures, opens the series at mClickPosition when one is set.
            if (!it.isSuccess && it.code == 4004) {
                ToastUtil.showToast(context, R.string.series_off)
            } else if (mClickPosition >= 0) {
                val seriesBean = mAdapter?.getItem(mClickPosition)
                seriesBean?.let { series ->
                    SeriesListActivity.start(requireContext(),series)
                }
            }
        }
    }



}

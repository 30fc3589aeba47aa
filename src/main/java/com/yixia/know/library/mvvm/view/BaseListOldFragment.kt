/*
 * Drives a paged list screen: the subclass supplies the refresh layout, recycler view and adapter,
 * which onInitView wires together with a vertical linear layout manager. onRequestData shows the
 * loading state, observes the view model's data source and starts a first refresh. Each non-null
 * response then goes through responseData, which calls isHaveData to pick the page or footer state
 * from the response code before appending items. Pull-to-refresh and the adapter's load-more
 * listener call back into the view model, whose isRefresh flag decides whether a response replaces
 * or extends the list.
 */
package com.yixia.know.library.mvvm.view

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.recycler.HeaderLoadMoreAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yixia.know.library.mvvm.viewmodel.BaseListViewModel
import util.CollectionUtils
import response.ApiResponse
import response.PagedResult

/**
 * 页面状态变化 loading、success、failure
 */
abstract class BaseListOldFragment<T, VH : RecyclerView.ViewHolder, VM : BaseListViewModel<T>, ViewBinding : ViewDataBinding> :
    BaseMvvmFragment<VM, ViewBinding>() {

    var mSwiprefView: SmartRefreshLayout? = null
    var mRecyclerView: RecyclerView? = null
    var mAdapter: HeaderLoadMoreAdapter<T, VH>? = null
    var layoutManager: LinearLayoutManager? = null

    /**
     * 刷新数据
     */
    open fun onRefreshData() {
        mViewModel?.onRefresh()
    }

    /**
     * 加载更多
     */
    open fun onLoad() {
        mViewModel?.onLoad()
    }

    /**
     * The refresh layout is what LoadSir wraps, so the loading, empty and error screens cover only
     * that layout.
     */
    override fun loadSirLayout(): View? = getSwiprefView()

    abstract fun getSwiprefView(): SmartRefreshLayout?

    abstract fun getRecyclerView(): RecyclerView?

    abstract fun getAdapter(): HeaderLoadMoreAdapter<T, VH>?

    override fun onInitView(v: View) {
        mViewModel?.setSource(fromSource())
        mSwiprefView = getSwiprefView()
        mRecyclerView = getRecyclerView()?.apply {
            // Inside apply a plain layoutManager would resolve to the RecyclerView property, so
            // the labels tell the fragment field apart from the view's own property.
            this@BaseListOldFragment.layoutManager = LinearLayoutManager(this@BaseListOldFragment.context)
            this.layoutManager = this@BaseListOldFragment.layoutManager
            // mAdapter is only set here, so if onSetListener ran before onInitView the load-more
            // listener would be skipped silently.
            mAdapter = this@BaseListOldFragment.getAdapter()
            adapter = mAdapter
        }
    }

    override fun onSetListener(v: View) {
        mSwiprefView?.setOnRefreshListener {
            onRefreshData()
        }
        mAdapter?.setLoadingListener { onLoad() }

    }

    override fun onRequestData() {
        showLoading()
        // Bound to viewLifecycleOwner so the observer stops with the view; null emissions are
        // ignored.
        mViewModel?.getDataSource()?.data()?.observe(viewLifecycleOwner, {
            if (it != null) {
                responseData(it)
            }
        })
        // The refresh is started after the observer is attached, so the first response reaches
        // responseData.
        mViewModel?.onRefresh()
    }

    override fun onRetryBtnClick(v: View?) {
        super.onRetryBtnClick(v)
        mViewModel?.onRefresh()
    }

    open fun responseData(data: ApiResponse<PagedResult<T>>) {
        isHaveData(data)
        // 正常数据 code=1
        if (data.code == 1) {
            val resultData = data.data
            if (!CollectionUtils.isEmpty(resultData?.list)) {
                // The cursor is stored only when the page has items, and a null cursor becomes 0;
                // on a refresh isHaveData has already cleared the adapter, so these items replace
                // the list.
                mViewModel?.setCursorData(resultData?.cursor ?: 0)
                mAdapter?.addAll(resultData?.list)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun isHaveData(data: ApiResponse<PagedResult<T>>) {
        if (mViewModel == null) {
            return
        }
        if (mViewModel?.isRefresh == true) {
            mAdapter?.clear()
            // On a refresh the old items are cleared before anything is added, and the refresh
            // indicator is finished after an 800 ms delay.
            mSwiprefView?.finishRefresh(800)
        }
        when (data.code) {
            // 正常数据
            1 -> {
                showSuccess()
                // canLoadMore returns true here, so after a code 1 response loading stays enabled
                // until a later 4004 or error response turns it off.
                mAdapter?.setCanLoading(canLoadMore(data))
            }
            // 数据为空
            4004 -> {
                // 如果为刷新，正常展示空页面，如果不是刷新则显示“不在加载更多”
                if (mViewModel?.isRefresh == true) {
                    showEmpty()

                }
                // For 4004 on a refresh, the footer's hint is hidden along with loading; on
                // load-more the existing list stays, and loading stops with the hint shown.
                if (mViewModel?.isRefresh == true) {
                    mAdapter?.setCanShowNone(false)
                    mAdapter?.setCanLoading(false)
                    mAdapter?.notifyDataSetChanged()
                } else {
                    mAdapter?.setCanShowNone(true)
                    mAdapter?.setCanLoading(false, true)
                }
            }
            // 网络异常
            -1002200 -> {
                // During a refresh this shows the network error page; during load-more the list
                // stays and the footer stops loading.
                if (mViewModel?.isRefresh == true) {
                    showNetWorkError()
                } else {
                    mAdapter?.setCanShowNone(true)
                    mAdapter?.setCanLoading(false, true)
                }
            }
            else -> {
                // 如果为刷新，正常展示空页面，如果不是刷新则显示“不在加载更多”
                if (mViewModel?.isRefresh == true) {
                    showEmpty()
                } else {
                    mAdapter?.setCanShowNone(true)
                    mAdapter?.setCanLoading(false, true)
                }
            }
        }
    }

    fun canLoadMore(data: ApiResponse<PagedResult<T>>?): Boolean {
        return true
    }

}

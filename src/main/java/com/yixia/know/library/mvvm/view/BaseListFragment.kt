/*
 * Base screen that shows a paged list in a pull-to-refresh layout and turns data source responses
 * into adapter changes and load-state pages. Setup wires pull-down to loadData(true) and the
 * adapter's load-more to loadData(false), and observes the data source for the life of the view. A
 * LoadSir status layer wraps the refresh layout; its retry shows loading and reloads. Each
 * response first clears the list if it is a reload, then acts on its code. It appends filtered
 * items, shows empty or network-error pages when nothing is listed, or stops load-more.
 */
package com.yixia.know.library.mvvm.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import response.ApiResponse
import response.PagedResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yixia.know.library.R
import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.util.showEmpty
import com.yixia.know.library.util.showLoading
import com.yixia.know.library.util.showNetWorkError
import com.yixia.module.common.core.BaseFragment
import com.yixia.module.common.core.BaseListAdapter

abstract class BaseListFragment<M, T : ViewDataBinding> : BaseFragment<T>() {

    var mLoadService: LoadService<Any>? = null

    var mRView: SmartRefreshLayout? = null

    var mListView: RecyclerView? = null

    /**
     * Lazy, so adapter() runs once, on first use in onInitView or onSetListener.
     */
    val mAdapter: BaseListAdapter<M, *>? by lazy { adapter() }

    abstract fun adapter(): BaseListAdapter<M, *>?

    abstract fun dataSource(): NetworkListSource<Any, PagedResult<M>>?

    override fun onInitView(v: View) {

        mRView = v.findViewById(R.id.smart_ref)
        // The layout must contain list_view; without it this throws.
        mListView = v.findViewById<RecyclerView>(R.id.list_view)!!.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@BaseListFragment.context)
        }
    }

    override fun onRequestData() {
        loadData(true)
    }

    /**
     * 列表可以使用 上啦 下拉刷新 基本
     */
    override fun onSetListener(v: View) {
        if (mRView != null) {
            mRView?.setOnRefreshListener {
                loadData(true)
            }
        }
        if (mAdapter != null) {
            mAdapter?.setLoadingListener {
                loadData(false)
            }
        }
        // Bound to the view lifecycle, so responses stop arriving once the view is destroyed.
        dataSource()?.data()?.observe(viewLifecycleOwner, this::onDataResponse)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            view.findViewById<View>(R.id.smart_ref)?.let {
                // Only registered when the layout has smart_ref; retrying from a status page
                // always starts again from the first page.
                mLoadService = LoadSir.getDefault().register(it) { _ ->
                    mLoadService?.let { service -> service.showLoading() }
                    loadData(true)
                }
            }
        }
        return view
    }

    /**
     * 数据的过滤
     */
    open fun filter(list: List<M>): List<M> {
        return list
    }

    /**
     * 接收网络请求的返回数据源
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun onDataResponse(it: ApiResponse<PagedResult<M>>) {
        // A reload clears the old items before the new page is added, so a refresh replaces the
        // list instead of appending to it.
        if (it.isReload()) {
            val listSize = mAdapter?.size() ?: 0
            mAdapter?.clear()
            mAdapter?.notifyItemRangeRemoved(0, listSize)
            mRView?.finishRefresh(250)
        }

        when (it.getCode()) {
            1 -> {
                mLoadService?.showSuccess()
                mAdapter?.setCanLoading(true)
                val list = it.getData()?.getList()
                if (list != null) {
                    // Read before addAll: with 20 items shown and 10 passing the filter, rows 20
                    // to 29 are announced as inserted.
                    val oldSize = mAdapter?.getItems()?.size ?: 0

                    filter(list).also { filtered ->
                        mAdapter?.addAll(filtered)
                        // Into an empty list, a full redraw is used instead of a range insert.
                        if (oldSize == 0) {
                            mAdapter?.notifyDataSetChanged()
                        } else {
                            mAdapter?.notifyItemRangeInserted(oldSize, filtered.size)
                        }
                    }
                }
            }

            4004 -> {
                // The empty page shows only when nothing is listed; otherwise the adapter is told
                // it can show its none state.
                if ((mAdapter?.getItems()?.size ?: 0) < 1) {
                    mLoadService?.let { it.showEmpty() }
                } else {
                    mAdapter?.setCanShowNone(true)
                }
                mAdapter?.setCanLoading(false)
            }

            -1002200, -1002100 -> {
                // With items already listed they stay visible and only load-more stops.
                if ((mAdapter?.getItems()?.size ?: 0) < 1) {
                    mLoadService?.let { it.showNetWorkError() }
                }
                mAdapter?.setCanLoading(false)
            }

            else -> {
                if ((mAdapter?.getItems()?.size ?: 0) < 1) {
                    mLoadService?.let { it.showEmpty() }
                }
                mAdapter?.setCanLoading(false)
            }
        }
    }

    /**
     * 加载数据，刷新更多
     */
    abstract fun loadData(isRefresh: Boolean = false)

}

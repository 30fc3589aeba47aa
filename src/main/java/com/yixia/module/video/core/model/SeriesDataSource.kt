/*
 * Loads one series page by page, fifty items per page, from a network endpoint and caches each
 * page in its own list. load(series) resets the state, creates empty pages and fetches the page
 * that holds the series index, plus the neighbouring page when that index sits near a page edge;
 * loadByPosition fetches further pages on demand. Requests are tracked per page, so a page already
 * in flight is not requested twice and cancel() can stop them. Results arrive on the main thread,
 * both through loadChange and, as video beans with their start position, through the callback.
 */
package com.yixia.module.video.core.model

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.SeriesBean
import com.yixia.module.video.core.FeedNumBean
import io.reactivex.rxjava3.functions.Consumer
import feed.FeedItem
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Reader
import app.net.ObservableWrapper
import app.net.RequestData
import app.network.ApiRequest
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import threads.ThreadPools

/**
 * Page size, used as the request limit and as the divisor that maps indices and positions to
 * pages.
 */
private const val LIMIT = 50

class SeriesDataSource(
    // 回调起始位置和当页内容
    private val callback: (position: Int, list: List<ContentMediaVideoBean>) -> Unit
) {

    // 按页存放的数据，每页一个列表
    private val mList = mutableListOf<MutableList<FeedNumBean>>()

    /**
     * Emits one SeriesListChangedBean per finished request, whether it succeeded or failed.
     */
    val loadChange = MutableLiveData<SeriesListChangedBean>()

    /**
     * Request per page index; an entry that is not disposed blocks another request for that page.
     */
    private val disposables = mutableMapOf<Int, Disposable>()

    /**
     * Current series; its id blocks reloading the same series and is sent as collectionId.
     */
    private var series: SeriesBean? = null

    /**
     * Disposes every tracked request but keeps the map entries and the cached pages.
     */
    fun cancel() {
        disposables.forEach {
            it.value.dispose()
        }
    }

    /**
     * Returns null for an out-of-range page, otherwise the cached list, which is empty until
     * loaded.
     */
    fun get(page: Int): List<FeedNumBean>? {
        if (page <= -1 || page >= mList.size) {
            return null
        }
        return mList[page]
    }

    /**
     * Also true before any series has been loaded.
     */
    fun isEmpty(): Boolean {
        mList.forEach {
            if (it.isNotEmpty()) {
                return false
            }
        }
        return true
    }


    // 加载
    fun load(series: SeriesBean?) {
        if (series == null || series.index < 0 || series.count <= 0) {
            return
        }
        // The same id keeps the existing pages and requests as they are.
        if (series.id == this.series?.id) {
            return
        }
        this.series = series
        // Cancelling first stops responses for the old series from being added to the new page
        // lists.
        cancel()
        mList.clear()

        // 创建空列表
        // 初始化列表，每50个填充一遍
        val pageCount =
            series.count / LIMIT + 1
        // The range is inclusive, so count 120 gives pageCount 3 and four lists, pages 0 to 3.
        for (i in 0..pageCount) {
            mList.add(mutableListOf())
        }
        // series.index is one-based: index 50 maps to page 0, slot 49, and index 51 to page 1,
        // slot 0.
        val netIndex = (series.index - 1) / LIMIT
        val itemIndex = (series.index - 1) % LIMIT
        // Slots 0–3 also fetch the previous page (skipped by the range check for page 0), and
        // slots 47–49 fetch the next page.
        if (itemIndex < 4) {
            load(netIndex - 1)
        } else if (itemIndex > 46) {
            load(netIndex + 1)
        }

        load(netIndex)
    }

    /**
     * position is zero-based, so position 50 maps to page 1.
     */
    fun loadByPosition(position: Int) {
        val netIndex = position / LIMIT
        val list = if (netIndex <= -1 || netIndex >= mList.size) {
            null
        } else {
            mList[netIndex]
        }
        if (list?.isNotEmpty() == true) {
            return
        }
        load(netIndex)
    }

    fun series(): SeriesBean? {
        return series
    }

    /**
     * page is zero-based; nothing is fetched when it is out of range, already filled or already in
     * flight.
     */
    fun load(page: Int) {
        if (page < 0 || page >= mList.size) {
            return
        }
        val list = if (page <= -1 || page >= mList.size) {
            null
        } else {
            mList[page]
        }
        if (list?.isNotEmpty() == true) {
            return
        }
        if (disposables[page]?.isDisposed?.not() == true) {
            return
        }
        val task = object : ApiRequest<PagedResult<FeedItem>>(0) {
            override fun getPath(): String {
                return "/youguo/v5/collect/mediaList"
            }

            override fun onRequestResult(reader: Reader?) {
                val type =
                    object : TypeToken<ApiResponse<PagedResult<FeedItem>>?>() {}
                        .type
                responseBean =
                    (RequestParams.gson
                        .fromJson(
                            reader,
                            type
                        ) as ApiResponse<PagedResult<FeedItem>>)
            }
        }
        task.addParams("collectionId", series?.id)
        // The API numbers pages from one.
        task.addParams("page", (page + 1).toString())
        task.addParams("limit", "$LIMIT")
        println("load page:$page")
        // Stored right away, so a repeat call for this page returns early while the request is
        // live.
        disposables[page] =
            ObservableWrapper.wrap(
                Observable.just(task)
                    .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    var position = 0
                    if (it.data().isSuccess) {
                        for (i in 0 until it.data().data.list.size) {
                            // Items get one-based series numbers: item 0 of page 2 becomes 101.
                            mList[page].add(
                                FeedNumBean.from(
                                    page * LIMIT + i + 1,
                                    it.data().data.list[i]
                                )
                            )
                        }
                        // Only items held by earlier pages count, so with just page 2 loaded the
                        // start position is 0.
                        for (item in 0 until page) {
                            position += mList[item].size
                        }
                    }
                    // success checks code == 1, separately from isSuccess; total is 0 when data is
                    // null.
                    loadChange.value =
                        SeriesListChangedBean(
                            page,
                            it.data().code == 1,
                            it.data().code,
                            it.data().msg,
                            position,
                            it.data().data?.total ?: 0
                        )

                    // The callback is skipped when the response has no list.
                    callback(
                        position,
                        it.data()?.data?.list?.map {
                            it.content as ContentMediaVideoBean
                        } ?: return@Consumer
                    )
                }, Consumer {
                    // A failed request reports only the page, with zeroes, and does not call the
                    // callback.
                    loadChange.value =
                        SeriesListChangedBean(page, false, 0, "", 0, 0)
                    it.printStackTrace()
                }, Functions.EMPTY_ACTION)
    }

    fun limit() = LIMIT

}

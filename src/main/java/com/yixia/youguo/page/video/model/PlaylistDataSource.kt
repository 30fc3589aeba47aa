/*
 * Keeps the ordered video list for the full-screen player. It reports growth through listChange
 * and the selected index through playPosition. The list is first filled from a callback registered
 * under the caller's page key. It is then extended page by page from the related-video endpoint,
 * skipping items it already holds. Each append reports its start index and count, so an adapter
 * can insert just the new range.
 */
package com.yixia.youguo.page.video.model

import androidx.lifecycle.MutableLiveData
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.dao.DetailsCallbackRegistry
import com.yixia.youguo.page.video.bean.ListChangeBean
import threads.ThreadPools
import feed.FeedItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import log.Logger
import app.net.ObservableWrapper
import app.network.ApiRequest
import response.ApiResponse
import response.PagedResult
import java.io.Reader

class PlaylistDataSource {

    private var fromPage: String? = null
    private val mList = mutableListOf<ContentMediaVideoBean>()
    private var disposable: Disposable? = null

    val listChange = MutableLiveData<ListChangeBean>()
    val playPosition = MutableLiveData<Int>()

    fun cancel() {
        disposable?.dispose()
    }

    fun list(): List<ContentMediaVideoBean> {
        return mList
    }

    /**
     * Asks the callback registered for fromPage for data from 0 and appends what comes back.
     * Nothing happens when fromPage is null, no callback is registered or medias is null. Example:
     * with 3 items held and 5 returned, it reports ADD at 3 with count 5, then sets playPosition.
     */
    fun load(fromPage: String?, position: Int) {
        fromPage?.let {
            DetailsCallbackRegistry.getInstance().getCallback(it)?.loadData(0) { _, medias ->
                medias?.let {
                    val startPosition = mList.size
                    val itemCount = it.size
                    mList.addAll(it)

                    listChange.value = ListChangeBean(ListChangeBean.ChangeType.ADD, startPosition, itemCount)
                    playPosition.value = position
                }
            }
        }
        this.fromPage = fromPage
    }

    fun playing(): ContentMediaVideoBean? {
        val position = playPosition.value
        // Returns null while playPosition is unset or out of range, for example -1 or a value
        // equal to the list size.
        if (position != null && position > -1 && position < mList.size) {
            return mList[position]
        }
        return null
    }

    fun load(isRefresh: Boolean, params: Map<String, String>) {
        // Only one page request runs at a time; a new call drops any unfinished one.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        val task = object : ApiRequest<PagedResult<FeedItem>>() {
            override fun getPath(): String {
                return "/youguo/v5/relate/video"
            }

            @Throws(Exception::class)
            override fun onRequestResult(reader: Reader) {
                responseBean = RequestParams.gson.fromJson(
                    reader,
                    object : TypeToken<ApiResponse<PagedResult<FeedItem>>>() {}.type
                )
            }
        }
        task.addParams(params)

        disposable = ObservableWrapper.wrap(
            Observable.just(task)
                .observeOn(
                    Schedulers.from(ThreadPools.getInstance().executor)
                )
        )
            .map {
                // Runs on the pool thread and removes items whose content is already in mList, so
                // paging never appends a video twice.
                if (it.data().isSuccess) {
                    // 去掉已在播放列表中的内容
                    val iterator = it.data().data.list.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (mList.contains(next.content)) {
                            iterator.remove()
                        }
                    }
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // An unsuccessful response changes nothing. A thrown error is only logged, so the
                // list and listChange stay as they were.
                if (it.data().isSuccess) {
                    val list = it.data()?.data?.list
                    list?.let { list ->
                        val startPosition = mList.size
                        val itemCount = list.size
                        for (item in list) {
                            mList.add(item.content as ContentMediaVideoBean)
                        }
                        listChange.value = ListChangeBean(ListChangeBean.ChangeType.ADD, startPosition, itemCount)
                    }
                }
            }, Consumer { Logger.error("HttpTool", it) }, Functions.EMPTY_ACTION)

    }

}

/*
 * Runs paged list requests and keeps the page number and cursor between loads. load resets paging
 * on refresh and marks the bundle, then calls request. request builds the call on a pool thread
 * and adds page and cursor to it. onResponse runs on that worker thread. On the main thread,
 * paging advances and the response goes into mResponse, flagged as a reload or not. Only the
 * latest request stays subscribed.
 */
package com.yixia.know.library.mvvm.model

import android.os.Bundle
import response.ApiResponse
import response.PagedResult
import app.net.ObservableWrapper
import com.yixia.module.common.bean.LogData
import feed.FeedItem
import app.net.RequestData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import log.Logger
import request.FileItem
import threads.ThreadPools

abstract class NetworkListSource<RequestParams, ResponseDate>() :
        RequestSource<RequestParams, ResponseDate>(0) {

    /** 参数未使用 */
    constructor(ignored: Int) : this()

    var page = 0

    /**
     * Cursor from the last successful paged response; it goes out with the next request and is
     * reset to 0 on refresh.
     */
    private var cursor = 0L

    /**
     * True while the latest load was a refresh; it holds back next-page loads until that request's
     * disposable is disposed.
     */
    private var refreshing = false

    /**
     * A refresh resets paging before the request is built, so it asks for page 1 with cursor 0.
     * A next page asked for while a refresh is on its way waits for it: it would drop the refresh
     * and ask for page 1 again.
     */
    open fun load(isRefresh: Boolean = false, p: RequestParams? = null, bundle: Bundle = Bundle()) {
        if (!isRefresh && refreshing && disposable?.isDisposed == false) {
            return
        }
        refreshing = isRefresh
        bundle.putBoolean("isReload", isRefresh)
        if (isRefresh) {
            page = 0
            cursor = 0L
        }
        request(bundle = bundle, p = p)
    }

    override fun request(bundle: Bundle?, p: RequestParams?) {
        // Dropping the previous subscription keeps an older, slower answer from moving page or
        // cursor or reaching mResponse.
        disposable?.dispose()
        val observable: Observable<RequestData<ApiResponse<ResponseDate>>> = ObservableWrapper.wrap(
                Observable.just(FileItem(p))
                        .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
                        .map { createRequest(it) }
                        .map { req: com.ixrorel.basic.http.internal.RequestParams<ResponseDate> ->
                            req.addParams("page", (page + 1).toString())
                            req.addParams("cursor", cursor.toString())
                            req
                        }
        )

        disposable = observable
                .map { t: RequestData<ApiResponse<ResponseDate>> ->
                    onResponse(bundle, t); t
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // A failed page leaves page unchanged, so the next load asks for the same page
                    // number again.
                    if (it.data().isSuccess()) {
                        page++
                    }
                    if (it.data().isSuccess() && it.data().getData() is PagedResult<*>) {
                        cursor = (it.data().getData() as PagedResult<*>).getCursor()
                    }
                    it.data().let {
                        // A request started without load has no isReload flag and is treated as a
                        // next page.
                        it.setReload(bundle?.getBoolean("isReload") ?: false)
                        mResponse.value = it
                    }
                }, Consumer {
                    // Errors are only logged; mResponse gets no value, so observers see nothing
                    // for that load.
                    Logger.error("HttpTool", it)
                }, Functions.EMPTY_ACTION)
    }

    /**
     * The LogData a list puts in the bundle under "source" (BaseListViewModel, DiscoverViewModel)
     * goes to each item of the page.
     */
    open fun onResponse(bundle: Bundle?, result: RequestData<ApiResponse<ResponseDate>>) {
        // Without a LogData under "source", items keep whatever log data they already had.
        val logData = bundle?.getParcelable<LogData>("source") ?: return
        (result.data().getData() as? PagedResult<*>)?.getList()?.forEach {
            if (it is FeedItem) {
                it.logData = logData
            }
        }
    }

}

/*
 * Fetches videos related to a given media item on a background executor, removes any already in
 * the shared playlist, and publishes the result as LiveData and, for media without series info,
 * through the callback. The list passed in is read on the worker thread during filtering, so it
 * stays owned by the caller. The callback receives the filtered items with the requested media at
 * position zero. Each load disposes the previous subscription, and cancel disposes the current
 * one.
 */
package com.yixia.module.video.core.model

import threads.ThreadPools
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import com.yixia.module.common.bean.ContentMediaVideoBean
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Reader
import app.net.ObservableWrapper
import log.Logger
import feed.FeedItem
import app.network.ApiRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SimilarDataSource(private val list: List<ContentMediaVideoBean>, private val callback :(list : List<ContentMediaVideoBean>) -> Unit ) {

    /**
     * Set on the main thread with each response body, whether or not isSuccess holds, before the
     * callback runs.
     */
    val similarSource = MutableLiveData<ApiResponse<PagedResult<FeedItem>>>()

    private var disposable: Disposable? = null

    fun cancel() {
        disposable?.dispose()
    }

    private var fromPage: String? = null
    /**
     * A null media returns at once and leaves any running request untouched.
     */
    fun load(isRefresh: Boolean, media: ContentMediaVideoBean?) {
        if (media == null) {
            return
        }
        val request = object : ApiRequest<PagedResult<FeedItem>>(0) {
            override fun getPath(): String {
                return "/youguo/v5/relate/video"
            }

            override fun onRequestResult(reader: Reader) {
                responseBean =
                    RequestParams.gson.fromJson(
                        reader,
                        object : TypeToken<ApiResponse<PagedResult<FeedItem>>>() {}.type
                    )
            }
        }
        request.addParams("vid", media.id)

        // Disposing first means a response for an earlier vid cannot reach the LiveData or the
        // callback after a new load starts.
        disposable?.dispose()
        disposable = ObservableWrapper.wrap(Observable.just(request)
                .subscribeOn(Schedulers.from(
                        ThreadPools.getInstance().executor
                )))
                .map {
                    // Drop videos that are already in the playlist
                    if (it.data().isSuccess) {
                        val iterator: MutableIterator<FeedItem> =
                            it.data().data.list.iterator()
                        while (iterator.hasNext()) {
                            val feedItem = iterator.next()
                            // The list's contains decides the match, so equality of the content
                            // objects defines what counts as already in the playlist.
                            if (list.contains(feedItem.content)) {
                                iterator.remove()
                            }
                        }
                    }
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    similarSource.value = it.data()
                    it
                }
                .subscribeOn(
                        Schedulers.from(
                                ThreadPools.getInstance()
                                        .executor
                        )
                )
                .subscribe({
                    if (!it.data().isSuccess) {
                        return@subscribe
                    }
                    // The callback fires only when the requested media has no series; otherwise
                    // only the LiveData is updated.
                    if (media.mediaExtInfo.series == null) {
                        val list: MutableList<ContentMediaVideoBean> = ArrayList()
                        // Each item's content is cast to ContentMediaVideoBean as it is collected.
                        it.data()?.data?.list?.forEach { item ->
                            list.add(item.content as ContentMediaVideoBean)
                        }
                        // Putting media first yields, say, [media, r1, r2] for two related
                        // results, so the list handed on starts with the requested video.
                        list.add(0, media)
                        callback(list)
                    }
                }, {
                    // Errors from the request or either map step end the stream here and are only
                    // logged.
                    Logger.error("HttpTool", it)
                }, {

                })
    }
}

/*
 * Loads the cached videos of one series from the local video database and turns each successful
 * cache into a feed item whose play source points at the local file. load allows only reload calls
 * and passes the series id to the base load in a bundle. request does the database and JSON work
 * on a pool thread, then posts a paged result or an error response on the main thread. The
 * subscription is held in disposable so cancel can stop it.
 */
package com.yixia.youguo.page.mine.model

import threads.ThreadPools
import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import app.network.ApiRequest
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.gson.GsonUtil
import com.ixrorel.basic.utils.MD5
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.dao.PlayRecord
import com.yixia.module.video.core.dao.VideoDatabase
import com.yixia.youguo.bean.CacheFeedBean
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Reader
import kotlinx.coroutines.runBlocking
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import feed.FeedItem
import request.FileItem

class SeriesCacheDataSource(application: Application) :
    CacheDataSource(application) {

    private var videoDatabase: VideoDatabase? = VideoDatabase.getDatabase(application)
    private var isRefresh = false

    override var mDatabase: VideoDatabase?
        get() = videoDatabase
        set(value) {
            videoDatabase = value
        }

    override fun cancel() {
        disposable?.dispose()
    }

    /**
     * 加载数据
     * */
    fun load(isReload: Boolean, id: String) {
        // 一起合集列表不允许预加载下一页数据
        this.isRefresh = isReload
        // A non-reload call posts a 4004 "no data" response at once without querying, so asking
        // for a next page always yields nothing.
        if (isReload.not()) {
            mResponse.postValue(ApiResponse(4004, "无数据"))
            return
        }
        // The id travels under "series_id", the key request reads back.
        super.load(true, null, bundleOf(Pair("series_id", id)))
    }

    override fun request(bundle: Bundle?, p: Any?) {
        // A missing bundle or id becomes an empty string, which is still queried.
        val seriesId = bundle?.getString("series_id") ?: ""
        val observable = Observable.just(seriesId).observeOn(Schedulers.from(ThreadPools.getInstance().executor))
            .map {
                // Without a database the chain goes on with an empty list instead of failing.
                mDatabase?.cacheDao()?.loadCachesBySeriesId(it) ?: mutableListOf()
            }
            .map {
                it.filter { cache ->
                    cache.isCachedSuccess()
                }
            }
            .takeWhile {
                // If a later non-reload load has cleared isRefresh by the time the list arrives,
                // the list is dropped and the stream completes with no value, so no response is
                // posted.
                isRefresh
            }
            .map { caches ->
                val newList = mutableListOf<FeedItem>()
                caches.forEach caches@{ model ->
                    if (model.ext == null) return@caches
                    val bean =
                        GsonUtil.gson.fromJson(model.ext, ContentMediaVideoBean::class.java)
                            ?: return@caches
                    // The raw JSON is cleared once parsed, so the cache model handed to
                    // CacheFeedBean no longer carries it.
                    model.ext = null
                    if (bean.video?.sources.isNullOrEmpty()) return@caches
                    // 动态修改播放地址清晰度
                    val sources = bean.video?.sources?.toMutableList()
                    // Only the source whose clarity equals the cached clarity is kept, and its
                    // playUrl is set to the cached path; with sources at two clarities and a cache
                    // at one, a single local source remains, and with no match the item is
                    // skipped.
                    val iterator = sources?.listIterator()
                    while (iterator?.hasNext() == true) {
                        val sourceItem = iterator.next()
                        if (sourceItem.clarity == model.clarity) {
                            sourceItem.playUrl = model.path
                        } else {
                            iterator.remove()
                        }
                    }

                    bean.video?.sources = sources?.toList()
                    if (bean.video?.sources.isNullOrEmpty()) return@caches
                    var playModel: PlayRecord? = null
                    // runBlocking waits for the play-record lookup on this pool thread; the record
                    // is keyed by the MD5 of the cached path.
                    runBlocking {
                        playModel =
                            mDatabase?.playDao()
                                ?.query(MD5.encode(model.path))
                    }
                    CacheFeedBean(bean, model, playModel).apply {

                        logData = LogData(this@SeriesCacheDataSource.source)
                    }.also { bean -> newList.add(bean) }
                }
                newList
            }
            .observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribe(
            Consumer<List<FeedItem>> {
                val resultBean = PagedResult<FeedItem>(0)
                resultBean.list = it
                // isReload is read from the bundle's "isReload" entry and is false when absent.
                mResponse.value = ApiResponse(resultBean).also { response ->
                    response.isReload = bundle?.getBoolean("isReload") ?: false
                }
            },
            Consumer<Throwable> { throwable ->
                throwable.printStackTrace()
                // Any failure in the chain, JSON parsing included, is reported as a 4004 "no
                // cache" response.
                mResponse.value = ApiResponse<PagedResult<FeedItem>>(4004, "暂无缓存").also { response ->
                    response.isReload = bundle?.getBoolean("isReload") ?: false
                }
            },
            Functions.EMPTY_ACTION
        )
    }

    override fun createRequest(p: FileItem<Any>): ApiRequest<PagedResult<FeedItem>> {
        return object : ApiRequest<PagedResult<FeedItem>>(0) {
            override fun getPath(): String = ""

            override fun onRequestResult(reader: Reader?) {

            }

        }
    }
}

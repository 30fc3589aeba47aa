/*
 * Builds the offline-cache list from the local video database rather than from the network.
 * request builds two database streams on a thread-pool scheduler: one of single cached videos, and
 * one of series that cached successfully. Flowable.zip joins their emissions, and the joined list
 * is posted to mResponse on the main thread. The subscription is kept in disposable so that cancel
 * can end it. The shared isRefresh flag, set by load, lets a later non-reload call stop both
 * streams.
 */
package com.yixia.youguo.page.mine.model

import android.app.Application
import android.os.Bundle
import com.ixrorel.basic.gson.GsonUtil
import com.ixrorel.basic.utils.MD5
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.cache.CacheServer
import com.yixia.module.video.core.dao.VideoDatabase
import com.yixia.youguo.bean.CacheFeedBean
import feed.FeedItem
import request.FileItem
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Reader
import kotlinx.coroutines.runBlocking
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.network.ApiRequest
import io.reactivex.rxjava3.core.Flowable
import response.ApiResponse
import response.PagedResult
import threads.ThreadPools

open class CacheDataSource(val application: Application) : NetworkListLogDataSource<Any, PagedResult<FeedItem>>() {

    override fun cancel() {
        disposable?.dispose()
    }

    /**
     * Set from application in init. If it is null, both streams are null and request subscribes to
     * nothing, so no response is posted.
     */
    open var mDatabase: VideoDatabase? = null

    init {
        mDatabase = VideoDatabase.getDatabase(application)
    }

    /**
     * Read by both takeWhile gates in request. Once a non-reload load sets it to false, each
     * stream completes at its next database emission.
     */
    private var isRefresh = false
    override fun load(isReload: Boolean, params: Any?) {
        isRefresh = isReload
        if (!isReload) {
            // With no next page to fetch, a load-more gets an immediate 4004 response and the base
            // load is not called.
            mResponse.postValue(ApiResponse(4004, "无数据"))
        } else super.load(isReload, params)
    }


    override fun request(
        bundle: Bundle?, params: Any?
    ) {
        val flowableIndividual =
            mDatabase?.cacheDao()?.loadCaches()
                ?.observeOn(Schedulers.from(ThreadPools.getInstance().executor))
                ?.takeWhile {
                    isRefresh
                }
                ?.map { datas ->
                    // series episodes with status 100 are left out here
                    datas.filter { it.seriesId.isNullOrEmpty() || it.status != 100 }
                }
                ?.map { datas ->
                    val list = mutableListOf<FeedItem>()
                    // A cache row is skipped when its ext JSON is missing, fails to parse, has no
                    // sources, or has no source left after the clarity filter below.
                    datas.forEach { cache ->
                        val ext = cache.ext ?: return@forEach
                        val bean = GsonUtil.gson.fromJson(ext, ContentMediaVideoBean::class.java)
                            ?: return@forEach
                        cache.ext = null
                        if (bean.video?.sources.isNullOrEmpty()) return@forEach
                        // A row still marked as downloading whose video id is absent from
                        // CacheServer is set to status 2, both in memory and in the database.
                        if (!CacheServer.contains(bean.id) && cache.isDownloading()) {
                            cache.status = 2
                            VideoDatabase.getDatabase(application).use { database ->
                                database.cacheDao().updateStatus(
                                    cache.id, cache.clarity, 2
                                )
                            }
                        }
                        // keep only the cached clarity and play it from the cache path
                        bean.video?.sources?.toMutableList()?.let {
                            // Works on a mutable copy. With sources of clarity a and b and a
                            // cached clarity of b, only b remains, its playUrl becomes cache.path,
                            // and the copy is written back to the bean.
                            val each = it.iterator()
                            while (each.hasNext()) {
                                val sourceItem = each.next()
                                if (sourceItem.clarity.equals(cache.clarity)) {
                                    sourceItem.playUrl = cache.path
                                } else each.remove()
                            }
                            bean.video?.sources = it.toList()
                        }
                        if (bean.video?.sources.isNullOrEmpty()) return@forEach
                        // The play record is keyed by the MD5 of the local path. runBlocking waits
                        // on the pool thread, so every row costs one blocking query.
                        val playRecord = runBlocking {
                            mDatabase?.playDao()?.query(MD5.encode(cache.path))
                        }
                        val cacheFeedBean = CacheFeedBean(bean, cache, playRecord)
                        cacheFeedBean.logData = LogData(source)
                        list.add(
                            cacheFeedBean
                        )
                    }
                    list
                }

        val flowableSeries =
            mDatabase?.seriesVideoDao()?.loadSeriesSuccess()
                ?.observeOn(Schedulers.from(ThreadPools.getInstance().executor))
                ?.takeWhile {
                    isRefresh
                }?.map { datas ->
                    val list = mutableListOf<CacheFeedBean>()
                    // Only episodes for which isCachedSuccess is true are kept, but the series is
                    // still listed if that leaves none.
                    datas.forEach { vm ->
                        vm.videos = vm.videos?.filter {
                            it.isCachedSuccess()
                        }
                        // number of cached videos that already have play progress
                        val playCount = vm.videos?.sortedByDescending { it.createTime }?.filterIndexed { _, it ->
                            val playRecord =
                                runBlocking { mDatabase?.playDao()?.query(MD5.encode(it.path)) }
                            // Sorting does not change the count. Episodes with progress 0, 1200
                            // and 500 give a playCount of 2, and a missing record counts as 0.
                            return@filterIndexed (playRecord?.progress ?: 0L) > 0L
                        }?.size ?: 0
                        list.add(CacheFeedBean(vm.also { it.playCount = playCount }))
                    }
                    list
                }
        if (flowableIndividual != null && flowableSeries != null) {
            // zip pairs the nth emission of each stream, so a change in only one table yields no
            // new list until the other also emits. Single videos come before series.
            disposable = Flowable.zip(flowableIndividual, flowableSeries) { videos, series ->
                val list = mutableListOf<FeedItem>()
                list.addAll(videos)
                list.addAll(series)
                return@zip list
            }.observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(

                {
                    if (it.isEmpty()) {
                        mResponse.value =
                            ApiResponse<PagedResult<FeedItem>>(
                                4004, "暂无缓存"
                            ).apply {
                                // isReload comes from the bundle, not from the load argument, so a
                                // null bundle marks the response as not a reload.
                                isReload = bundle?.getBoolean("isReload") == true
                            }
                        return@subscribe
                    }
                    // Every item goes into one PagedResult page.
                    val net = PagedResult<FeedItem>(0)
                    net.list = (it)
                    mResponse.value = ApiResponse(net).apply {
                        isReload = bundle?.getBoolean("isReload") == true
                    }
                }, {
                    // Errors are printed and posted as 4004 so the list leaves its loading state.
                    it.printStackTrace()
                    mResponse.value =
                        ApiResponse<PagedResult<FeedItem>>(
                            4004, "暂无缓存"
                        ).apply {
                            isReload = bundle?.getBoolean("isReload") == true
                        }
                }, Functions.EMPTY_ACTION)
        }
    }

    override fun createRequest(fileItem: FileItem<Any>): ApiRequest<PagedResult<FeedItem>> {
        return object : ApiRequest<PagedResult<FeedItem>>(0) {
            override fun getPath(): String {
                return ""
            }

            override fun onRequestResult(reader: Reader?) {
            }
        }
    }
}

/*
 * Tracks which lessons of a series are picked for offline caching, checked against cache records
 * from the local video database and the clarity chosen for each page. initCachedList must fill
 * cachedList before isCanAddCacheList can reject items that are already cached. The three add and
 * delete methods then edit awaitCacheList, which is the pending selection. Clarity is stored per
 * page in pageClarity and mirrored into the clarity LiveData.
 */
package com.yixia.youguo.page.mine.model

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.routing.UrlRoute

import com.yixia.know.library.mvvm.model.NetworkListSource
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.dao.CacheModel
import com.yixia.module.video.core.dao.VideoDatabase
import com.yixia.youguo.adapter.DialogSettingBean
import com.yixia.youguo.ext.isCanCache
import com.yixia.youguo.page.mine.child.SeriesCacheActivity

import response.PagedResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import feed.FeedItem

@SuppressLint("CheckResult")
class SeriesCacheViewModel(application: Application) : DataSourceViewModel(application) {
    @UrlRoute(path = "/youguo/v5/collect/mediaList")
    var seriesInit: NetworkListSource<Any, PagedResult<FeedItem>>? = null

    /**
     * Both sources carry the same route, but loadData sends its requests only through seriesList.
     */
    @UrlRoute(path = "/youguo/v5/collect/mediaList")
    var seriesList: RequestSource<Any, PagedResult<FeedItem>>? = null

    val cachedList = MutableLiveData<MutableList<CacheModel>?>()

    val awaitCacheList = ArrayList<FeedItem>()

    val clarityDialog = MutableLiveData<List<DialogSettingBean>>()
    /**
     * Clarity chosen for each page number. A null or empty entry makes setupClarityDialogConfig
     * fall back to the first option.
     */
    private val pageClarity = HashMap<Int, String?>()
    val clarity = MutableLiveData<String?>()

    /*=====================系列课====================*/
    private fun isCanAddCacheList(feed: FeedItem): Boolean {
        // 认为已经缓存了该系列课
        var isCached = false
        // Until initCachedList has delivered a list, cachedList.value is null and no item counts
        // as cached.
        cachedList.value?.forEach {
            if (it.id == feed.id)
                isCached = true
        }

        return if (!isCached) {
            val content = (feed.content as ContentMediaVideoBean)
            content.isCanCache(clarity.value)
        } else
            false
    }

    fun addCacheList(caches: List<FeedItem>?) {
        awaitCacheList.clear()
        // 过滤未缓存课程
        caches?.forEach {
            if (isCanAddCacheList(it))
                awaitCacheList.add(it)
        }
    }

    /**
     * 是否能被选中
     */
    fun addOrDelete(bean: FeedItem): Boolean {
        // Returns true both when the item was removed and when it was added. False only means it
        // is already cached or cannot be cached at the current clarity.
        if (awaitCacheList.contains(bean)) {
            awaitCacheList.remove(bean)
            return true
        }

        if (!isCanAddCacheList(bean))
            return false

        awaitCacheList.add(bean)
        return true
    }

    /**
     * 是否能被选中
     */
    fun addOrDeleteCached(id: String?): Boolean {
        val cachedModel = getCachedModel(id)

        // A cached id is removed from the current cachedList value in place, without assigning a
        // new value, and the method reports false.
        if (cachedModel != null) {
            cachedList.value?.remove(cachedModel)
            return false
        }

        val iterator = awaitCacheList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.id == id) {
                iterator.remove()
                break
            }
        }

        // True even when no pending item matched the id.
        return true
    }

    fun getCachedModel(id: String?): CacheModel? {
        cachedList.value?.forEach { model ->
            if (model.id == id)
                return model
        }
        return null
    }

    fun initCachedList(seriesId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            VideoDatabase.getDatabase(getApplication()).let { database ->
                database.cacheDao().loadCaches().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        // Each emission replaces the list with a mutable copy on the main thread,
                        // so later in-place removals act on that copy.
                        cachedList.value = it.toMutableList()
                    },
                    {
                        it.printStackTrace()
                    }
                )
            }
        }
    }

    fun loadData(
        seriesId: String,
        page: Int
    ) {
        val map = mapOf(
            "collectionId" to seriesId,
            "limit" to SeriesCacheActivity.PAGE_LIMIT,
            "page" to page
        )
        seriesList?.request(map)
    }

    fun setupClarity(page: Int, clarity: String?) {
        pageClarity[page] = clarity
        // Only a changed value is posted, so observers are not notified again with the same
        // clarity.
        if (this.clarity.value != clarity)
            this.clarity.value = clarity
    }

    fun setupClarityDialogConfig(
        page: Int,
        clarityDialog: List<DialogSettingBean>,
    ) {
        this.clarityDialog.value = clarityDialog
        // Example: with options [A, B] and nothing stored for page 2, page 2 gets A's subtitle. A
        // clarity stored earlier by setupClarity is kept. The clarity LiveData is set in either
        // case.
        if (pageClarity[page].isNullOrEmpty()) {
            pageClarity[page] = if (clarityDialog.size > 0) clarityDialog[0].subtitle else null
        }
        this.clarity.value = pageClarity[page]
    }
}

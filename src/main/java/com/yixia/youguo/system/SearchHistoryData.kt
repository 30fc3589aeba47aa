/*
 * Keeps the search history as one cached bean, persisted as JSON in UserStore under SEARCH_PATH.
 * get loads it on first use, and update replaces the cache and writes it back.
 */
package com.yixia.youguo.system

import com.ixrorel.basic.gson.GsonUtil
import com.yixia.youguo.page.search.bean.SearchHistoryBean
import app.store.UserStore

object SearchHistoryData {

    @JvmStatic
    var historyBean: SearchHistoryBean? = null

    private const val SEARCH_PATH = "search/history/config"

    @Synchronized
    fun get(): SearchHistoryBean {
        if (historyBean == null) {
            val json = UserStore.getInstance().getString(SEARCH_PATH, "{}")
            // If the stored JSON cannot be parsed, it is reset to "{}" and an empty bean is
            // returned instead.
            historyBean = try {
                GsonUtil.gson.fromJson(json, SearchHistoryBean::class.java)
            } catch (e: Exception) {
                UserStore.getInstance().putString(SEARCH_PATH, "{}")
                e.printStackTrace()
                SearchHistoryBean()
            }
        }
        return historyBean!!
    }

    fun update(bean: SearchHistoryBean?) {
        val historyBean = bean ?: return
        this.historyBean = historyBean
        UserStore.getInstance().putString(SEARCH_PATH, GsonUtil.gson.toJson(historyBean))
    }
}

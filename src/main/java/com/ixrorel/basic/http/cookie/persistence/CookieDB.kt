/*
 * Persists cookies as one JSON list under a single AppStore key, backed by an in-memory list
 * loaded lazily on first use. Each change edits that list and then rewrites the whole JSON. Saving
 * first drops stored cookies that share domain, path and name with an incoming one, then appends
 * the new ones.
 */
package com.ixrorel.basic.http.cookie.persistence

import com.ixrorel.basic.gson.GsonUtil
import com.google.gson.reflect.TypeToken
import okhttp3.Cookie
import app.store.AppStore

private const val KEY = "http/cookie"

class CookieDB : CookiePersistence {
    /**
     * If the stored JSON can't be read, the key is deleted and an empty list is used, so bad data
     * is not read again.
     */
    private val cookies: ArrayList<Cookie> by lazy {
        try {
            val json = AppStore.getInstance().getString(KEY, "[]")
            val type = object : TypeToken<List<Cookie?>?>() {}.type
            GsonUtil.gson.fromJson<ArrayList<Cookie>>(json, type)
        } catch (e: Exception) {
            AppStore.getInstance().remove(KEY)
            e.printStackTrace()
            arrayListOf()
        }
    }

    /**
     * For example domain a.com, path / and name sid give "a.com/|sid".
     */
    private fun cookieHash(cookie: Cookie): String =
        "${cookie.domain}${cookie.path}|${cookie.name}"

    override fun clear() {
        cookies.clear()
        AppStore.getInstance().remove(KEY)
    }

    /**
     * Returns the live list itself, so later saves and removals show through it.
     */
    override fun loadAll(): List<Cookie> = cookies


    override fun removeAll(collection: Collection<Cookie>?) {
        try {
            if (collection.isNullOrEmpty()) return
            // Entries are matched by Cookie's own equals, not by the domain-path-name key that
            // saveAll uses.
            cookies.removeAll(collection)
            AppStore.getInstance().putString(KEY, GsonUtil.gson.toJson(cookies))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun saveAll(collection: Collection<Cookie>?) {
        try {
            if (collection.isNullOrEmpty()) return
            // Keys of the incoming cookies; duplicates inside the collection itself are not merged
            // and are all appended.
            val hashSet = HashSet<String>()
            collection.forEach {
                hashSet.add(cookieHash(it))
            }
            val iterator = cookies.iterator()
            while (iterator.hasNext()) {
                val cookie = iterator.next()
                if (hashSet.contains(cookieHash(cookie)))
                    iterator.remove()
            }
            cookies.addAll(collection)
            AppStore.getInstance().putString(KEY, GsonUtil.gson.toJson(cookies))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

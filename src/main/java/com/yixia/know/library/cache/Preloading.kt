/*
 * Sends HTTP HEAD requests for a content item's cover URL and for the play URL of its default
 * video source. add passes the item to a one-item Observable that runs on the ThreadPools
 * executor, so the blocking calls stay off the caller's thread. The preload overloads then go
 * cover first, video second, and each ends in the String overload. All requests share one
 * OkHttpClient, and the companion lazily creates one shared instance.
 */
package com.yixia.know.library.cache

import threads.ThreadPools
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.http.cookie.cache.SetCookieCache
import com.ixrorel.basic.http.cookie.persistence.CookieDB
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.CoverBean
import com.yixia.module.common.bean.MediaVideoBean
import com.yixia.module.video.core.util.VideoUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import cookie.CookieJarImpl
import interceptor.HttpLogInterceptor
import com.ixrorel.basic.http.net.DownSocketFactory
import okhttp3.OkHttpClient
import okhttp3.Request

class Preloading {

    /**
     * Connect and write give up after 5 s and read after 10 s; cookies persist through
     * CookieJarImpl with SetCookieCache and CookieDB.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .writeTimeout(5, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .socketFactory(DownSocketFactory(49152))
        .addInterceptor(HttpLogInterceptor(0))
        .cookieJar(CookieJarImpl(SetCookieCache(), CookieDB()))
        .build()

    /**
     * Both requests run one after the other on one worker, so a stalled cover request delays the
     * video request by up to its timeouts.
     */
    private fun preload(m: ContentMediaVideoBean) {
        m.cover?.let { preload(it) }
        m.getVideo()?.let { preload(it) }
    }


    /**
     * A null item returns at once; repeated adds of one item are not merged and each sends its own
     * requests.
     */
    fun add(m: ContentMediaVideoBean?) {
        if (m == null) {
            return
        }
        // Cover and play URL are requested on the shared thread pool
        Observable.just(m)
            .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
            .doOnError {
                it.printStackTrace()
            }
            .subscribe({
                preload(it)
            }, {
                it.printStackTrace()
            })
    }

    private fun preload(coverBean: CoverBean?) {
        coverBean?.getUrl()?.let { preload(it) }
    }

    /**
     * Only the default source is tried, and only if its URL starts with "http", which also matches
     * "https".
     */
    private fun preload(video: MediaVideoBean) {
        VideoUtils.getDefaultSource(video)?.let {
            if (it.playUrl?.startsWith("http") == true) {
                preload(it.playUrl)
            }
        }
    }

    /**
     * execute blocks until a response or timeout, which is why add schedules this on the pool.
     */
    private fun preload(url: String?) {
        if (url == null) {
            return
        }

        // HEAD request only; the body is closed right away
        val request = Request.Builder()
            .url(url)
            .head()
            .build()

        try {
            // The status is ignored; closing the body releases the connection.
            client.newCall(request).execute().body?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        private var instance: Preloading? = null

        /**
         * Synchronizing the getter makes check-and-create atomic, so concurrent first calls share
         * one instance.
         */
        @get:Synchronized
        val default: Preloading
            get() {
                var preloading = instance
                if (preloading == null) {
                    preloading = Preloading()
                    instance = preloading
                }
                return preloading
            }
    }
}

/*
 * Loads what the video page needs for one media id. The video's details and its related themes are
 * fetched in parallel, merged into one VideoInfoResultBean response and posted to the source's
 * LiveData on the main thread. The id given to request goes to both calls, as mediaId and as
 * videoId. If the video call fails, the result carries only its code and message. If only the
 * theme call fails, the result still holds the video, with a null theme list.
 */
package com.yixia.youguo.page.video.model

import android.os.Bundle
import com.ixrorel.basic.http.internal.HeaderedRequestActuator
import com.ixrorel.basic.http.internal.RequestParams
import com.google.gson.reflect.TypeToken
import com.yixia.know.library.mvvm.model.DataSource
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.youguo.page.video.bean.VideoInfoResultBean
import threads.ThreadPools
import feed.FeedItem
import request.FileItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import app.net.RequestData
import app.network.ApiRequest
import response.ApiResponse
import java.io.Reader

class PlayingVideoSource : DataSource<String, VideoInfoResultBean>() {
    private var disposable: Disposable? = null
    override fun request(bundle: Bundle?, p: String?) {
        // The earlier chain is disposed first, so only the latest request can post and a slow
        // older response never overwrites a newer one.
        disposable?.dispose()
        // The id is wrapped in a FileItem, read back through params inside flatMap, and the work
        // moves onto the shared thread pool.
        disposable = Observable.just(FileItem(p))
            .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
            .flatMap {
                val videoRequest = object : ApiRequest<ContentMediaVideoBean>() {
                    override fun getPath(): String {
                        return "/media/media/info"
                    }

                    override fun onRequestResult(reader: Reader?) {
                        // The TypeToken keeps the generic type, so Gson builds an ApiResponse of
                        // ContentMediaVideoBean instead of plain maps.
                        val type = object : TypeToken<ApiResponse<ContentMediaVideoBean>>() {}.type
                        responseBean = RequestParams.gson.fromJson(reader, type)
                    }
                }
                videoRequest.addParams("mediaId", it.params)

                val tagsRequest = object : ApiRequest<List<FeedItem>>() {
                    override fun getPath(): String {
                        return "/youguo/v5/relate/theme"
                    }

                    override fun onRequestResult(reader: Reader?) {
                        val type = object : TypeToken<ApiResponse<List<FeedItem>>>() {}.type
                        responseBean = RequestParams.gson.fromJson(reader, type)
                    }
                }
                tagsRequest.addParams("videoId", it.params)

                // zip waits for both requests and then calls the BiFunction once. If either stream
                // errors, the whole chain errors and nothing is posted.
                Observable.zip(
                    Observable.just(videoRequest)
                        .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
                        .map(HeaderedRequestActuator()),
                    Observable.just(tagsRequest)
                        .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
                        .map(HeaderedRequestActuator()),
                    BiFunction { video: RequestData<ApiResponse<ContentMediaVideoBean>>,
                                 tags: RequestData<ApiResponse<List<FeedItem>?>> ->

                        if (!video.data().isSuccess) {
                            // 获取视频数据失败
                            return@BiFunction ApiResponse<VideoInfoResultBean>(
                                video.data().code,
                                video.data().msg
                            )
                        }

                        // 标签数据获取失败时为 null，继续使用视频数据
                        val tagList = if (tags.data().isSuccess) {
                            // Each feed's content is cast to ContentMediaBean. An item of another
                            // type makes the cast throw, which ends in the error handler. A
                            // successful response with null data gives an empty list, not null.
                            val list = ArrayList<ContentMediaBean>()
                            tags.data()?.data?.let { data ->
                                for (feed in data) {
                                    list.add(feed.content as ContentMediaBean)
                                }
                            }
                            list
                        } else {
                            null
                        }

                        ApiResponse(
                            VideoInfoResultBean(
                                video.data().data,
                                tagList
                            )
                        )
                    })
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If data() is null, the merged result is dropped.
                data()?.postValue(it)
            }, {
                // A failed request or an unreadable response posts nothing.
            })
    }

    override fun cancel() {

    }

}

/*
 * Loads the user's upload drafts from the local drafts database and posts them to mResponse as a
 * single-page feed result. load lets only reload calls reach request. Any non-reload call posts a
 * 4004 response at once. request drops the previous subscription and reads the DAO's loadDrafts
 * stream on the shared thread-pool executor. It fixes draft statuses in the database, wraps each
 * draft as a DraftsFeedBean, and puts drafts with a non-zero status first. On the main thread it
 * then posts either the list or a 4004 empty response. createRequest returns a request with an
 * empty path and no result handling, because request does the loading itself.
 */
package com.yixia.youguo.page.mine.model

import threads.ThreadPools
import android.app.Application
import android.os.Bundle
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.module.common.bean.LogData
import com.yixia.youguo.bean.DraftsFeedBean
import com.yixia.youguo.upload.cache.DraftsServer
import com.yixia.youguo.upload.dao.DraftsDatabase
import io.reactivex.rxjava3.functions.Predicate
import response.ApiResponse
import response.PagedResult
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import feed.FeedItem
import app.network.ApiRequest
import request.FileItem
import java.io.Reader

class DraftsDataSource(val application: Application) :
	NetworkListLogDataSource<Any, PagedResult<FeedItem>>() {
	/**
	 * Set by load. The takeWhile in request reads it on each emission, so a non-reload load ends
	 * the live draft stream at its next emission.
	 */
	private var isRefresh = false
	/**
	 * Disposes the current database subscription, if there is one.
	 */
	override fun cancel() {
		disposable?.dispose()
	}

	/**
	 * For example, load(false) sets isRefresh to false, posts 4004 and skips super.load, so paging
	 * past the first load never returns more drafts.
	 */
	override fun load(isReload: Boolean, arg: Any?) {
		isRefresh = isReload
		if (!isReload) {
			mResponse.postValue(ApiResponse<PagedResult<FeedItem>>(4004, "无数据"))
			return
		}
		super.load(isReload, arg)
	}

	override fun createRequest(item: FileItem<Any>): ApiRequest<PagedResult<FeedItem>> {
		return object : ApiRequest<PagedResult<FeedItem>>(0) {
			override fun onRequestResult(reader: Reader?) {
			}

			override fun getPath(): String {
				return ""
			}
		}
	}

	override fun request(bundle: Bundle?, arg: Any?) {
		// Disposing first keeps a single database subscription posting to mResponse across
		// repeated reloads.
		disposable?.dispose()
		DraftsDatabase.getDatabase(application).let { database ->
			disposable = database.draftsDao().loadDrafts().observeOn(Schedulers.from(ThreadPools.getInstance().executor))
				.takeWhile(Predicate {
					isRefresh
				}).map {
					val list = mutableListOf<FeedItem>()
					it.forEach { draftsModel ->
						// 上传中的草稿若已不在上传队列中，则标记为失败
						if ((draftsModel.status == 1 || draftsModel.status == 2)
							&& !DraftsServer.contains(draftsModel.id)
						) {
							// A draft with status 1 or 2 whose id DraftsServer does not hold gets
							// status -1, both in memory and in the database.
							draftsModel.status = -1
							database.draftsDao().updateStatus(draftsModel.id, draftsModel.status)
						}
						// Status 3 drafts are deleted from the database and left out of the list.
						if(draftsModel.status == 3){
							database.draftsDao().delete(draftsModel)
							return@forEach
						}
						list.add(DraftsFeedBean(draftsModel).apply {
							logData = LogData(source)
						})
					}
					list
				}.map<List<FeedItem>> {
					if (it.isEmpty())
						return@map it
					// 状态不为 0 的草稿排在前面，状态为 0 的排在后面
					val list = mutableListOf<FeedItem>()
					// Splits the list into two groups and keeps the order inside each. For
					// example, statuses [0, -1, 0, 2] become [-1, 2, 0, 0]. An item that is not a
					// DraftsFeedBean yields null, which is not 0, so it lands in the first group.
					val readySendList =
						it.filter { (it as? DraftsFeedBean)?.draftsModel?.status != 0 }
					val endSendList =
						it.filter { (it as? DraftsFeedBean)?.draftsModel?.status == 0 }
					if (readySendList.isNotEmpty()) {
						list.addAll(readySendList)
					}
					if (endSendList.isNotEmpty()) {
						list.addAll(endSendList)
					}
					return@map list
				}.observeOn(
					AndroidSchedulers.mainThread()
				)
				.subscribe({
						if (it.isEmpty()) {
							val apiResponse = ApiResponse<PagedResult<FeedItem>>(4004, "暂无缓存")
							// The isReload flag comes from the bundle and defaults to false when
							// the bundle or the key is missing.
							apiResponse.isReload = bundle?.getBoolean("isReload") ?: false
							mResponse.value = apiResponse
							return@subscribe
						}
						// The result is wrapped as one PagedResult that holds every remaining
						// draft.
						val data = PagedResult<FeedItem>(0)
						data.list = it
						val apiResponse = ApiResponse(data)
						apiResponse.isReload = bundle?.getBoolean("isReload") ?: false
						mResponse.value = apiResponse
					},
					{
						// Errors are printed and reported as an empty result.
						it.printStackTrace()
						val apiResponse = ApiResponse<PagedResult<FeedItem>>(4004, "暂无缓存")
						apiResponse.isReload = bundle?.getBoolean("isReload") ?: false
						mResponse.value = apiResponse
					})
		}
	}
}

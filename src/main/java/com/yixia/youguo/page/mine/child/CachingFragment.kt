/*
 * Shows only the entries that are still being cached. setupResponseData cuts each loaded page down
 * to unfinished items and puts a header item in front of them. onDataResponse tells the host
 * whether the page returned anything, so the host can switch its management controls.
 */
package com.yixia.youguo.page.mine.child

import com.yixia.youguo.bean.CacheFeedBean
import response.ApiResponse
import response.PagedResult
import feed.FeedItem

/**
 * 正在缓存页面
 * 展示未缓存成功的条目
 */
class CachingFragment : CacheFragment() {
    override fun name(): String {
        return "正在缓存"
    }

    override fun removeTips(): String {
        return "缓存记录"
    }

    override fun fromSource(): Int {
        return 130029
    }

    override fun digType(): String {
        return "0"
    }

    override fun keyword(): String? {
        return null
    }

    override fun onDataResponse(it: ApiResponse<PagedResult<FeedItem>>) {
        super.onDataResponse(it)
        // 根据该页面是否有数据通知管理权限变化
        if (it.isSuccess()) {
            callback?.onMangePermissionChanged(
                !it.getData()?.getList().isNullOrEmpty()
            )
        }
    }

    override fun setupResponseData(response: ApiResponse<PagedResult<FeedItem>>) {
        response.getData()?.setList(
            response.getData()
                ?.getList()
                ?.let {
                    val list = arrayListOf<FeedItem>()
                    val caching = arrayListOf<FeedItem>()
                    for (item in it) {
                        if (item is CacheFeedBean) {
                            // An item stays only if it is a CacheFeedBean with itemType 0, has not
                            // finished caching and has no series. For example, [A unfinished, B
                            // finished, C with a series] becomes [CacheFeedBean(4), A].
                            if (item.itemType == 0
                                && !item.cacheModel.isCachedSuccess() && item.series == null
                            ) {
                                caching.add(item)
                            }
                        }
                    }
                    // With no matching items the list becomes empty rather than holding a lone
                    // header. A null source list stays null.
                    if (caching.isNotEmpty()) {
                        list.add(CacheFeedBean(4))
                        list.addAll(caching)
                    }
                    list
                }
        )
    }
}

/*
 * Holds the ordered videos of a playback page and reports appends through listChange and the
 * current index through playPosition. load(fromPage, position) must come first: it stores the
 * source name and, if a callback is registered for it, fetches a batch with action 0 before
 * setting the position. load(isRefresh) later fetches with action 2 from the stored source, while
 * addNext serves only pages without a source.
 */
package com.yixia.youguo.page.video.model

import androidx.lifecycle.MutableLiveData
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.dao.DetailsCallbackRegistry
import com.yixia.youguo.page.video.bean.ListChangeBean
import io.reactivex.rxjava3.disposables.Disposable
import feed.FeedItem

class PlaylistOldDataSource {

    private val mList = mutableListOf<ContentMediaVideoBean>()
    private var fromPage: String? = null

    // 列表数据变化
    val listChange = MutableLiveData<ListChangeBean>()
    // 播放的位置
    val playPosition = MutableLiveData<Int>()

    private var disposable: Disposable? = null

    // 是否是可以加载更多
    fun isPlayFeed(): Boolean {
        return !fromPage.isNullOrEmpty()
    }

    // 追加新的数据
    fun addNext(list: List<FeedItem>?) {
        // Appends only when no source page is set and at most one item is held; with one item and
        // three new ones, the event is ADD from index 1 with count 3.
        if ((!fromPage.isNullOrEmpty()) || mList.size > 1) {
            // 不能追加数据的页面
            return
        }
        val size = mList.size
        val addSize = list?.size ?: 0
        if (addSize == 0) return
        list?.forEach {
            // Each FeedItem's content must be a ContentMediaVideoBean, or the cast throws
            // ClassCastException.
            mList.add(it.content as ContentMediaVideoBean)
        }
        listChange.value = ListChangeBean(ListChangeBean.ChangeType.ADD, size, addSize)
    }

    // 获取数据
    fun list(): List<ContentMediaVideoBean> {
        return mList
    }

    fun cancel() {
        disposable?.dispose()
    }

    /**
     * @param fromPage 数据的来源，一般是页面的名称 ,为空时就判断为数据仅一条
     * @param position 当前播放的是数据中的哪一条
     **/
    fun load(fromPage: String?, position: Int) {
        fromPage?.let {
            DetailsCallbackRegistry.getInstance().getCallback(fromPage)?.let { callback ->
                callback.loadData(0) { _, list ->
                    if (list == null) return@loadData
                    // The start index is read before addAll so the event points at the first new
                    // slot.
                    val size = mList.size
                    val addSize = list.size
                    mList.addAll(list)
                    listChange.value = ListChangeBean(ListChangeBean.ChangeType.ADD, size, addSize)
                    // Set after listChange so observers already have the items when the position
                    // arrives.
                    playPosition.value = position
                }
            }
        }
        // Stored even when null, which makes isPlayFeed false and lets addNext append.
        this@PlaylistOldDataSource.fromPage = fromPage
    }

    fun load(isRefresh: Boolean) {
        DetailsCallbackRegistry.getInstance().getCallback(fromPage)?.let { callback ->
            callback.loadData(2) { _, list ->
                if (list == null) return@loadData
                val size = mList.size
                val addSize = list.size
                mList.addAll(list)
                listChange.value = ListChangeBean(ListChangeBean.ChangeType.ADD, size, addSize)
            }
        }
    }

    fun playing(): ContentMediaVideoBean? {
        val position = playPosition.value
        // An unset or out-of-range position gives null; for example, position 3 with three items.
        return if (position == null || position < 0 || position >= mList.size) {
            null
        } else {
            mList[position]
        }
    }
}

/*
 * Holds the shared playlist and the currently playing video, and moves playback forward or back
 * through that list. Two data sources feed the playlist through onResponse, which inserts items at
 * a start index and posts a change event carrying that index and count. Similar results are taken
 * only while the playlist is empty, so they seed the list rather than extend it. Both sources are
 * cancelled when the view model is cleared.
 */
package com.yixia.module.video.core.model

import util.CollectionUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yixia.module.common.bean.ContentMediaVideoBean

class VideoViewModel : ViewModel() {

    private val mList: MutableList<ContentMediaVideoBean> = ArrayList()
    val listChange = MutableLiveData<PlaylistChangedBean>()
    val playing = MutableLiveData<ContentMediaVideoBean?>()

    /**
     * Shares mList, so its filtering sees items already added by either source.
     */
    val similarDataSource = SimilarDataSource(mList) {
        if (mList.isEmpty()) {
            onResponse(mList.size, it)
        }
    }
    val seriesDataSource = SeriesDataSource { start, list ->
        onResponse(start, list)
    }

    private fun onResponse(start: Int, list: List<ContentMediaVideoBean>) {
        if (list.isEmpty()) {
            return
        }
        // addAll at start shifts existing items right; start must lie within 0..size or addAll
        // throws.
        mList.addAll(start, list)
        listChange.postValue(PlaylistChangedBean(start, list.size))
    }

    /**
     * Positions are found by id; index holds the found position plus one, so with three items and
     * the second playing, index 2 is checked, which is the last item.
     */
    fun haveNext(): Boolean {
        val playing =
            playing.value ?: return false
        var index = 0
        mList.forEach {
            index++
            if (playing.id == it.id) {
                return CollectionUtils.isValidIndex(index, mList)
            }
        }
        return false
    }

    fun havePrevious(): Boolean {
        val playing =
            playing.value ?: return false
        var index = 0
        mList.forEach {
            index++
            if (playing.id == it.id) {
                // index is already one past the current position
                return CollectionUtils.isValidIndex(index - 2, mList)
            }
        }
        return false
    }

    override fun onCleared() {
        super.onCleared()
        seriesDataSource.cancel()
        similarDataSource.cancel()
    }

    fun play(m: ContentMediaVideoBean?) {
        if (m == null) {
            return
        }
        // postValue delivers asynchronously, so playing.value read right after play may still hold
        // the previous video.
        playing.postValue(m)
    }

    fun playNext() {
        val playing =
            playing.value ?: return
        var index = 0
        mList.forEach {
            index++
            if (playing.id == it.id) {
                // getOrNull yields null past the end and play ignores null, so playNext on the
                // last item does nothing.
                play(mList.getOrNull(index))
                return
            }
        }
    }

    /**
     * Mirrors playNext: for the first item index - 2 is -1, getOrNull returns null and nothing
     * plays.
     */
    fun playPrevious() {
        val playing =
            playing.value ?: return
        var index = 0
        mList.forEach {
            index++
            if (playing.id == it.id) {
                // index is already one past the current position
                play(mList.getOrNull(index - 2))
                return
            }
        }
    }

    /**
     * Returns the backing list itself, so changes made by callers do not post to listChange.
     */
    fun playlist(): MutableList<ContentMediaVideoBean> {
        return mList
    }
}

/*
 * Shows base-mode search results as a video list. searchAction starts a query through
 * SearchViewModel, and the observer registered in onInitView fills the adapter from each response.
 * isRefresh and mPage are shared between the request side and the observer, so each response is
 * handled according to the flag set by the latest loadData or searchAction call. Pages count from
 * 1, and mPage moves forward only after a non-empty successful response.
 */
package com.yixia.youguo.page.basemode

import android.view.View
import androidx.fragment.app.viewModels
import app.binding2.LayoutListOnlyBinding
import com.yixia.know.library.util.showEmpty
import com.yixia.know.library.util.showEmptySearch
import com.yixia.know.library.util.showLoading
import com.yixia.know.library.util.showNetWorkError
import com.yixia.know.library.video.VideoPlayFragment
import com.yixia.module.video.core.dao.PlaySession
import com.yixia.module.video.core.widgets.card.SimplePlayWidget
import com.yixia.youguo.R
import com.yixia.youguo.page.search.SearchViewModel

class BaseModeSearchFragment : VideoPlayFragment<LayoutListOnlyBinding>() {

    override fun layoutRes(): Int = R.layout.layout_list_only

    private val mViewModel: SearchViewModel by viewModels()

    private var isRefresh = false;

    /**
     * 0 means no search has run yet. searchAction sets it to 1, and each non-empty success adds
     * one, so after the first page the next load-more asks for page 2.
     */
    private var mPage = 0

    private var key: String = ""

    override fun adapter() = BaseModeAdapter(lifecycle, null, null)

    override fun dataSource() = null

    override fun loadData(isRefresh: Boolean) {
        this.isRefresh = isRefresh;
        // Before any search there is no keyword, so loading only shows the empty page. A refresh
        // after a search restarts at page 1 with the same key.
        if (mPage == 0) {
            mLoadService.showEmpty()
        } else {
            if (isRefresh) {
                mPage = 1
            }
            mViewModel.searchByBaseMode(mPage, key)
        }
    }

    override fun keyword(): String = ""

    override fun fromSource(): Int = 0

    override fun onInitView(v: View) {
        super.onInitView(v)
        mViewModel.searchDataSource?.data()?.observe(viewLifecycleOwner) { it ->
            if (it.isSuccess) {
                // A response counts as empty only when users, topics and videos are all empty, but
                // only videoList is added to the list below.
                if (it.data.userList.isEmpty() && it.data.topicList.isEmpty() && it.data.videoList.isEmpty()) {
                    if (isRefresh) {
                        mLoadService.showEmpty()
                    } else {
                        mAdapter?.setCanLoading(false)
                    }
                } else {
                    mLoadService?.showSuccess()
                    if (isRefresh) {
                        mAdapter?.clear()
                    }
                    if (it.data?.videoList?.isNotEmpty() == true) {
                        mAdapter?.addAll(it.data.videoList)
                    }
                    // Load-more stays enabled only while the last page brought videos.
                    mAdapter?.setCanLoading(it.data.videoList.isNotEmpty())
                    mAdapter?.notifyDataSetChanged()
                    mPage++;
                }
            } else {
                // Only a refresh or new search replaces the page with a status view. A failed
                // load-more keeps the list and stops further loading.
                if (isRefresh) {
                    when (it.code) {
                        -1002200 -> {
                            mLoadService.showNetWorkError()
                        }
                        4004 -> {
                            //无关键字，无搜索结果
                            mLoadService.showEmpty()
                            mAdapter?.setCanShowNone(false)
                            mAdapter?.setCanLoading(false)
                            mAdapter?.notifyDataSetChanged()
                        }
                        else -> {
                            mLoadService.showEmptySearch()
                        }
                    }
                } else {
                    mAdapter?.setCanShowNone(true)
                    mAdapter?.setCanLoading(false)
                }
            }
        }
    }

    override fun fullScreenPlay(position: Int, v: View, showComment: Boolean) {

    }

    /**
     * Pauses the player in the row at PlaySession's default position. The safe-call chain makes
     * this do nothing if that row is not laid out or has no play_widget.
     */
    fun pause() {
        (mListView?.layoutManager?.findViewByPosition(PlaySession.getDefault().position)?.findViewById<SimplePlayWidget>(
            R.id.play_widget
        )?.player)?.pause()
    }

    fun searchAction(key: String) {
        // A new search replaces the list, as a refresh does.
        isRefresh = true
        mPage = 1
        this.key = key
        mLoadService.showLoading()
        mAdapter?.clear()
        mAdapter?.let {
            it.notifyDataSetChanged()
        }
        mViewModel.searchByBaseMode(mPage, key)
    }
}

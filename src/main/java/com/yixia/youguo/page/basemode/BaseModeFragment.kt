/*
 * Shows a list of feed items that play videos inline, loading pages through the view model's
 * recommend list source. onInitView tags that source with fromSource and keyword, loadData
 * requests pages with fixed query parameters, and filter keeps only items whose sourceType is 1.
 * pause stops the player in the row at the default PlaySession's position.
 */
package com.yixia.youguo.page.basemode

import android.view.View
import androidx.fragment.app.viewModels
import app.binding2.LayoutListOnlyBinding
import com.yixia.know.library.video.VideoPlayFragment
import com.yixia.module.video.core.dao.PlaySession
import com.yixia.module.video.core.widgets.card.SimplePlayWidget
import com.yixia.youguo.R
import com.yixia.youguo.page.home.viewmodel.HomeItemViewModel
import com.yixia.youguo.page.home.viewmodel.HomeNetworkListSource
import response.PagedResult
import feed.FeedItem
import account.UserManager

class BaseModeFragment : VideoPlayFragment<LayoutListOnlyBinding>() {
    private val mViewModel by viewModels<HomeItemViewModel>()

    override fun layoutRes(): Int = R.layout.layout_list_only

    override fun loadData(isRefresh: Boolean) {
        val config = UserManager.getInstance().localConfig
        // Only an explicit true counts as enabled; a missing bigDate config or a null flag leaves
        // topicSortType at "0".
        val bigDateOpen = config.bigDate?.isConfigEnabled == true
        // When recommendListSource is null the call is skipped and no request is made.
        mViewModel.recommendListSource?.load(
            isRefresh,
            mapOf(
                "cateId" to "0",
                "topicSortType" to (if (bigDateOpen) "1" else "0"),
                "type" to "up",
                "isYoung" to 0
            )
        )
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        mViewModel.recommendListSource?.source = fromSource()
        mViewModel.recommendListSource?.channelId = keyword()
    }

    override fun keyword(): String {
        return  ""
    }

    override fun filter(list: List<FeedItem>): MutableList<FeedItem> {
        val result = mutableListOf<FeedItem>()
        // Items with any other sourceType are dropped; an empty input gives an empty result.
        val fillList = list.filter { it.sourceType == 1 }
        for (fillItem in fillList){
            result.add(fillItem)
        }

        return result
    }
    override fun dataSource(): HomeNetworkListSource<Any, PagedResult<FeedItem>>? {
        return mViewModel.recommendListSource
    }

    override fun adapter(): BaseModeAdapter {
        return BaseModeAdapter(this.lifecycle, null, null)
    }

    override fun fromSource(): Int {
        return  130014
    }

    override fun fullScreenPlay(position: Int, v: View, showComment: Boolean) {

    }

    fun pause() {
        // Looks up the row at the session's current position; if that row is off screen or has no
        // play widget, the chain stops at null and nothing is paused.
        mListView?.layoutManager?.findViewByPosition(PlaySession.getDefault().position)
            ?.findViewById<SimplePlayWidget>(R.id.play_widget)
            ?.player
            ?.pause()
    }

}

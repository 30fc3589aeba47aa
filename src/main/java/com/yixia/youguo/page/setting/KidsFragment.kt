/*
 * Fills the kids-mode screen with a recommended video feed loaded through HomeItemViewModel's
 * recommendListSource. onInitView stamps the source with this screen's source id and channel, and
 * loadData then asks it for a page with fixed kids filters. dataSource() hands that same source to
 * the base fragment, and pause() lets KidsActivity stop the video in the row PlaySession marks as
 * playing.
 */
package com.yixia.youguo.page.setting

import android.view.View
import androidx.fragment.app.viewModels
import feed.FeedItem
import com.yixia.know.library.video.VideoPlayFragment
import com.yixia.module.video.core.dao.PlaySession
import com.yixia.module.video.core.widgets.card.SimplePlayWidget
import com.yixia.youguo.R
import com.yixia.youguo.page.home.adapter.RecPlayAdapter
import com.yixia.youguo.page.home.viewmodel.HomeItemViewModel
import com.yixia.youguo.page.home.viewmodel.HomeNetworkListSource
import app.binding2.LayoutListOnlyBinding
import account.UserManager
import response.PagedResult

class KidsFragment:VideoPlayFragment<LayoutListOnlyBinding>() {

    /**
     * Scoped to this fragment, so the list source outlives configuration changes but not the
     * fragment.
     */
    private val mViewModel by viewModels<HomeItemViewModel>()

    override fun layoutRes(): Int {  return R.layout.layout_list_only}


    override fun keyword(): String {
        return ""
    }

    override fun loadData(isRefresh: Boolean) {
        val bigDateConfig = UserManager.getInstance().getLocalConfig().bigDate
        // For example, an enabled bigDate config sends "topicSortType" "1"; a missing or disabled
        // one sends "0".
        val bigDateType = if (bigDateConfig != null && bigDateConfig.isConfigEnabled) "1" else "0"
        val extra: Map<String, Any> = mapOf(
            "cateId" to "0",
            "topicSortType" to bigDateType,
            "type" to "up",
            "isYoung" to 1
        )
        // If the view model has no source, nothing loads.
        mViewModel.recommendListSource?.load(isRefresh, extra)
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
        // Tags the source with 130014, the same value KidsActivity reports.
        mViewModel.recommendListSource?.source = fromSource()
        mViewModel.recommendListSource?.channelId = keyword()
    }
    fun pause() {
        // Returns silently when the playing row is not currently laid out.
        var viewByPosition: View = mListView?.layoutManager?.findViewByPosition(PlaySession.getDefault().getPosition())?: return
        // Returns silently when that row has no play_widget.
        var playWidget: SimplePlayWidget = viewByPosition.findViewById(R.id.play_widget)?: return
        // 暂停
        playWidget.player?.pause()
    }


    override fun fromSource(): Int {
        return 130014
    }

    override fun adapter(): RecPlayAdapter  = RecPlayAdapter(lifecycle, null, null, null);


    /**
     * Same instance that loadData drives, so pages loaded there reach the adapter.
     */
    override fun dataSource(): HomeNetworkListSource<Any, PagedResult<FeedItem>>? =   mViewModel.recommendListSource

}

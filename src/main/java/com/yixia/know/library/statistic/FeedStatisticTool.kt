/*
 * Exposes two singleton entry points for feed answer statistics, one for an answer item being
 * shown and one for an answer card click, both taking position, question id, statistics bean and
 * channel id.
 */
package com.yixia.know.library.statistic

import com.yixia.know.library.statistic.bean.NowFeedStatisticBean

object FeedStatisticTool {


    /**
     * 回答item展示
     */
    fun feedShowStatistisAnswer(
        loc: Int,
        questionId: String?,
        nowStatisticBean: NowFeedStatisticBean,
        channelId: String?
    ) {
    }

    /**
     * 回答卡片点击事件
     */
    fun feedCardClickStatistisAnswer(
        loc: Int,
        questionId: String?,
        nowStatisticBean: NowFeedStatisticBean,
        channelId: String?
    ) {
    }

}

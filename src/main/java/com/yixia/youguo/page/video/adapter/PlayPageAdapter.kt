/*
 * Feeds ViewPager2 one VideoPlayItemFragment per video in a fixed list. Each page gets its
 * position, its video, and the shared report info, brightness tool and volume tool. Item ids are
 * positions shifted by a constant, and containsItem reverses that shift so FragmentStateAdapter
 * can tell which saved fragments still map to a page.
 */
package com.yixia.youguo.page.video.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.util.LightnessTool
import com.yixia.module.video.core.util.VolumeTool
import com.yixia.youguo.page.video.VideoPlayItemFragment

class PlayPageAdapter(
    fragment: Fragment,
    private val list: List<ContentMediaVideoBean>,
    private val volumeTool: VolumeTool?,
    private val lightnessTool: LightnessTool?,
    private val reportInfo: LogData?
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return VideoPlayItemFragment.Builder()
            .setPosition(position)
            .setMedia(list[position])
            .setReportInfo(reportInfo)
            .setLightnessTool(lightnessTool)
            .setVolumeTool(volumeTool)
            .create()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Example: position 3 gives id 1000003, and containsItem(1000003) checks that 3 lies in 0
     * until size. Ids depend only on position, not on the video at that position.
     */
    override fun getItemId(position: Int): Long {
        return position + 1000000L
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemId - 1000000L in 0 until list.size
    }
}

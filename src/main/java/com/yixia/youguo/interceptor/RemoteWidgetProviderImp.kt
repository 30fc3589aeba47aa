/*
 * Supplies player widgets by ARouter path for a remote widget module, choosing one from the caller
 * tag and the slot location. It can return one of three widget types, or null when nothing
 * matches. The two other callbacks do nothing.
 */
package com.yixia.youguo.interceptor

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.remote.RemoteWidgetProvider
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.yixia.youguo.page.follow.widget.FeedCoverNightWidget
import com.yixia.youguo.page.video.widget.FeedCoverLayoutWidget
import com.yixia.youguo.page.video.widget.PlayEndLayoutWidget

/**
 * 远程widget创建实现
 */
@Route(path = "/home/play/widget")
class RemoteWidgetProviderImp : RemoteWidgetProvider {
    /**
     * A null context returns null before any check. The location "end" wins over every from value,
     * so from="feed_card_night" with location="end" returns PlayEndLayoutWidget. The location
     * "cover" yields a widget only for the two from tags listed. Every other pair returns null.
     */
    override fun onCreate(context: Context?, from: String, location: String): RemotePlayerWidget? {
        context ?: return null

        if ("end" == location) {//播放器end widget
            return PlayEndLayoutWidget(context)
        }
        return if (from == "MutePlayWidget") {
            if ("cover" == location)
                FeedCoverLayoutWidget(context)
            else
                null
        } else if (from == "feed_card_night") {
            if ("cover" == location) {
                FeedCoverNightWidget(context)
            } else
                null
        } else
            null
    }

    /**
     * This hook has no handling, so it is empty.
     */
    override fun onPlayerCreated(parent: ViewGroup?, from: String) {
    }

    override fun init(context: Context?) {
    }
}

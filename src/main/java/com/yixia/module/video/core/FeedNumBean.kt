package com.yixia.module.video.core

import com.yixia.module.common.bean.ContentMediaBean
import feed.FeedItem

/**
 * A card of a series list with its episode number (1-based across all pages). Its id is the
 * card's, or the video's when the card has none, so rows can be matched with the playing video.
 */
class FeedNumBean(val num: Int) : FeedItem(0) {

    companion object {
        @JvmStatic
        fun from(num: Int, item: FeedItem): FeedNumBean {
            val bean = FeedNumBean(num)
            bean.id = item.id ?: (item.content as? ContentMediaBean)?.id
            bean.content = item.content
            bean.logData = item.logData
            return bean
        }
    }
}

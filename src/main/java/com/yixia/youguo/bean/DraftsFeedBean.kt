/*
 * Wraps an optional upload draft as a feed row.
 */
package com.yixia.youguo.bean

import com.yixia.youguo.upload.dao.DraftsModel
import feed.FeedItem

data class DraftsFeedBean(val draftsModel: DraftsModel?) : FeedItem(0)

package com.yixia.youguo.page.message.response

import com.google.gson.annotations.SerializedName

/**
 * One group of the messages tab: its name, icon, unread count and latest message; jumpUrl opens
 * the group's list through UriRouter.
 */
data class MessageGroupBean(
    @SerializedName("groupId") var groupId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("cover") var cover: String? = null,
    @SerializedName("unRead") var unRead: Int = 0,
    @SerializedName("jumpUrl") var jumpUrl: String? = null,
    @SerializedName("lastMessage") var lastMessageBean: LastMessageBean? = null
)

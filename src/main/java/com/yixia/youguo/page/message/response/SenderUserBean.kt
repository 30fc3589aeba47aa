package com.yixia.youguo.page.message.response

import com.google.gson.annotations.SerializedName

/**
 * The user a message comes from. relation is the follow state FollowWidget shows: 0 none,
 * 1 following, 2 following each other, 3 followed by them.
 */
data class SenderUserBean(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("nick") val nick: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("jumpUrl") val jumpUrl: String? = null,
    @SerializedName("relation") var relation: Int = 0
) {
    /**
     * The server tells whether the viewer follows the sender; a new fan follows the viewer, so
     * not following reads as followed by them (3) and following as following each other (2).
     */
    fun resetRelation() {
        relation = when (relation) {
            0 -> 3
            1 -> 2
            else -> relation
        }
    }
}

/*
 * Share targets; reordering the entries changes their ordinal values.
 */
package com.yixia.know.library.constant

enum class ShareConstant {
    SHARE_WE_CHAT,
    SHARE_FRIEND,
    SHARE_QQ,
    SHARE_QQ_SPACE,
    SHARE_WEIBO,
    SHARE_SYSTEM,
    SHARE_COPY
}

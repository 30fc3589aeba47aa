/*
 * Runtime-retained annotation whose companion lists the five dig type codes, the same strings
 * declared in DigCommentBean and DoLikeRequest.
 */
package com.yixia.youguo.page.comment.network

@Retention(AnnotationRetention.RUNTIME)
annotation class LikeType {
    companion object{
        var DIG_TYPE_DIG = "1002"
        var DIG_TYPE_STEP = "1003"
        var DIG_TYPE_PRAISE = "1004"
        var DIG_TYPE_COLLECT = "1005"
        var DIG_TYPE_UNINTERESTED = "1006"
    }
}

/*
 * Runtime-retained annotation whose companion holds the media and comment content codes.
 */
package com.yixia.youguo.page.comment.network

@Retention(AnnotationRetention.RUNTIME)
annotation class ContentType {
    companion object {
        var DIG_CONTENT_MEDIA = "1"
        var DIG_CONTENT_COMMENT = "2"
    }
}

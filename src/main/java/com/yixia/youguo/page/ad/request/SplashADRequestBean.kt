/*
 * Request body holding the position id of a splash ad.
 */
package com.yixia.youguo.page.ad.request

data class SplashADRequestBean (
        // 开屏广告id
        val posId: String
)

/*
 * Key names for stored preferences; each value is the key string itself.
 */
package com.yixia.know.library.constant

object SpConstant {
    /**
     * 首次打开应用的时间
     */
    const val FIRST_OPEN_APP_TIME ="first_open_app_time"

    /**
     * 是否下发个性化推荐
     */
    const val PERSONALIZED_RECOMMENDATIONS ="personalized_recommendations"

    /**
     * 通知提示的时间
     */
    const val NOTIFICATION_PROMPT_TIME ="notification_prompt_time"

    /**
     * A limit key and its time key, kept side by side as a pair.
     */
    const val AD_WATCH_COUNT_LIMIT = "ad_watch_count_limit"
    const val AD_WATCH_COUNT_LIMIT_TIME = "ad_watch_count_limit_time"
}

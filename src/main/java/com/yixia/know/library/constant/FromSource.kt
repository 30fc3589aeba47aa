/*
 * Integer codes for the page or entry a user came from. Most fall in the 130xxx range, and the
 * declaration order does not follow the numbers.
 */
package com.yixia.know.library.constant

object FromSource {
    const val ONE_KEY_LOGIN: Int = 130019

    const val PHONE_LOGIN: Int = 130020

    // 用户首页关注tab
    const val USER_SUBSCRIBES: Int = 130023

    // 选择喜欢
    const val INTEREST_SELECT_INTEREST: Int = 130022

    // 选择性别
    const val INTEREST_SELECT_SEX: Int = 130021

    // 专题广场-全部
    const val ALL_TOPICS: Int = 130030

    // 我的定制
    const val ALL_CUSTOM_MENU: Int = 130024

    // 消息主页
    const val MESSAGE_INDEX: Int = 130033

    // 系统通知
    const val MESSAGE_SYSTEM: Int = 130034

    // 创作消息
    const val MESSAGE_CREATION: Int = 130035

    // 评论回复
    const val MESSAGE_COMMENT_REPLY: Int = 130036

    // 赞与收藏
    const val MESSAGE_LIKE: Int = 130037

    // 粉丝
    const val MESSAGE_FANS: Int = 130038

    /**
     * Nothing checks that codes are unique; among the shown values, 130025 to 130029 and 130031 to
     * 130032 are still unused.
     */
    const val VIP_PAGE: Int = 130039

    // video list
    const val SERIES_LIST_PAGE: Int = 130040

    /**
     * 专题广场-热点
     */
    const val TOPIC_DETAILS_HOT: Int = 130012

    /**
     * 专题广场-不热+新
     */
    const val TOPIC_DETAILS_NEW: Int = 130013

    /**
     * 视频详情-信息页
     */
    const val VIDEO_DETAIL_INFO: Int = 130014


    /**
     * HOME-发现频道
     */
    const val HOME_DISCOVER: Int = 130005

    /**
     * search page
     */
    const val SEARCH_PAGE: Int = 130006

    /**
     * 用户首页
     */
    const val USER_HOME: Int = 130003

    /**
     * This is the only code here outside the 130xxx range.
     */
    const val ANSWER_MAIN_DETAIL: Int = 118006
}

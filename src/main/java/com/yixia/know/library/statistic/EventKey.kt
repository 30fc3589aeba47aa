/*
 * Holds constant string keys for statistics events, reachable through the companion object.
 */
package com.yixia.know.library.statistic

class EventKey {

    companion object {

        /**
         * 客户端页面展示
         */
        const val CLIENT_PAGE_SHOW = "client_page_show"

        //登出的统计
        const val LOGOUT = "logout"
    }

}

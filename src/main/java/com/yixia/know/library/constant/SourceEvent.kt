package com.yixia.know.library.constant

/**
 * Most values equal their constant name. my_stetting_click holds "mystetting_click", so search by
 * value rather than by name.
 */
object SourceEvent {

    // 消息按钮点击
    const val message_click = "message_click"

    // 搜索结果页操作行为
    const val search_results_click = "search_results_click"

    // 频道选择页页操作行为
    const val channel_select_page_click = "channel_select_page_click"

    // 频道选择页页曝光
    const val channel_select_page_show = "channel_select_page_show"

    // 回答页页曝光
    const val answer_page_show = "answer_page_show"

    // 消息页曝光
    const val message_show = "message_show"

    // 评论页点击
    const val comment_click = "comment_click"

    // 评论页点赞
    const val comment_raise = "comment_raise"

    // 我的设置点击
    const val my_stetting_click = "mystetting_click"

    // 管理账号页面曝光
    const val accountManager_show = "accountManager_show"

    // 登录登出操作
    const val login = "login"

    // 登录方式感知
    const val login_way = "login_way"

    // 评论删除操作
    const val comment_delete = "comment_delete"

    // 推送到达标识
    const val push_arrive = "push_arrive"

    // 推送通知栏点击
    const val push_click_notify = "push_click_notify"

    // 主tab切换
    const val main_tab_change = "main_tab_change"

    // 客户端页面曝光
    const val client_page_show = "client_page_show"

    // 搜索框点击行为
    const val index_search_click = "index_search_click"

    /**
     * search_get_event and event_clientshow carry no description. Their values match their names.
     */
    const val search_get_event = "search_get_event"

    // 问答卡片点击
    const val question_card_click = "question_card_click"

    // 问答tab左右滑动行为
    const val question_tab_gesture = "question_tab_gesture"

    // 回答按钮点击
    const val answer_button_click = "answer_button_click"

    const val event_clientshow = "event_clientshow"

    // 评论页输入行为
    const val comment_text_click = "comment_text_click"

    // 评论页发表
    const val comment_post = "comment_post"

    // 回答发表
    const val answer_post = "answer_post"


    /**
     * These codes start at 1. Message codes below start at 0.
     */
    object AnswerButtonClick {
        // 问题详情页
        const val FROM_ASK_DETAIL: Int = 1
        // 首页follow
        const val FROM_TAB: Int = 2
        // 首页问答二级页
        const val FROM_HOME_FOLLOW = 3
        // 首页问答二级页 + 没有关注tab
        const val FROM_HOME_NOT_FOLLOW = 4
    }

    /**
     * Codes run from 0 to 5, and 0 is the message main page.
     */
    object Message {
        const val FROM_MESSAGE_MAIN = 0
        const val FROM_MESSAGE_SYS = 1
        const val FROM_MESSAGE_ANSWER = 2
        const val FROM_MESSAGE_PRAISE = 3
        const val FROM_MESSAGE_COMMENT = 4
        const val FROM_MESSAGE_FUNS = 5
    }


}

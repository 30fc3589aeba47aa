/*
 * Collects router paths together with the extra keys and integer codes sent alongside them,
 * grouped by feature into nested objects. Several values repeat: USER_MAIN and USER_DETAIL are
 * both "/home/user", and the two original_bundle keys share one string. AD_WEB_VIEW points to
 * "/common/aipicture", so search by value, not by name.
 */
package com.yixia.know.library.constant

object RouteConstant {
    /**
     * The scheme and host part; the paths below start with "/" and carry no scheme.
     */
    const val HOST_SCHEMA = "lorsanix://app"

    /**
     * 首页
     */
    const val USER_MAIN = "/home/user"

    /**
     * 登录
     */
    const val LOGIN = "/home/login"

    /**
     * H5 单个服务
     */
    const val WEBSERVICE = "/home/webservice"

    /**
     * h5 通用
     */
    const val COMMON = "/home/common"

    /**
     * webview
     */
    const val WEBVIEW = "/common/webview"

    /**
     * Sits under /common beside WEBVIEW and AD_WEB_VIEW.
     */
    const val AI_COPY_WRITING = "/common/aicopywriting"

    /**
     * 广告webview
     */
    const val AD_WEB_VIEW = "/common/aipicture"

    /**
     * 专题广场
     */
    const val TOPICS = "/discover/class"

    /**
     * 专题详情页
     */
    const val TOPICS_DETAIL = "/theme/detail"

    /**
     * 我的关注
     */
    const val FOLLOW_MY = "/follow/my"

    /**
     * 其他用户
     */
    const val USER_DETAIL = "/home/user"


    /**
     * 其他用户uid
     */
    const val USER_DETAIL_UID = "uid"

    /**
     * 其他用户suid
     */
    const val USER_DETAIL_SUID = "suid"


    /**
     * 自定义菜单
     */
    const val CUSTOM_MENU = "/home/custom"

    /**
     * 查看全部关注
     */
    const val ALL_SUBSCRIBES = "/home/all_subscribes"

    /**
     * video detail
     */
    const val VIDEO_DETAILS = "/video/detail"

    /**
     * video detail params mid
     */
    const val VIDEO_DETAILS_ID = "mid"

    /**
     * 详情页跳转类型
     */
    const val VIDEO_DETAILS_JUMP = "action"

    /**
     * This is the only action value declared here.
     */
    const val VIDEO_DETAILS_ACTION_COMMENT = 1

    /**
     * video detail params smid
     */
    const val VIDEO_DETAILS_SID = "smid"

    /**
     * video detail params bean
     */
    const val VIDEO_DETAILS_BEAN = "video_detail_bean"

    /**
     * This is the same string as VIDEO_ORIGINAL_BUNDLE, so both names read and write one bundle
     * entry.
     */
    const val ANSWER_ORIGINAL_BUNDLE = "original_bundle"

    /**
     * report
     */
    const val DETAILS_REPORT = "report_info"

    const val VIDEO_ORIGINAL_BUNDLE = "original_bundle"

    /**
     * video position
     */
    const val VIDEO_ORIGINAL_POSITION = "position"


    /**
     * 所有频道列表
     */
    const val HOME_CHANNEL_LIST = "/channel/list"

    /**
     * 小程序
     */
    object Applet {

        /**
         * APPLET is a path, while PATH and USER_NAME are extra keys.
         */
        const val APPLET = "/miniapp"
        const val PATH = "path"
        const val USER_NAME = "userName"
    }

    /**
     * 我的视频
     */
    object MineVideos {
        /**
         * MINE_VIDEOS_HOST is a path and MINE_VIDEO_PAGE is an extra key; the codes 1 to 6 below
         * are consecutive, so a new one needs 7 or later.
         */
        const val MINE_VIDEOS_HOST = "/mine/videos"

        const val MINE_VIDEO_PAGE = "page"

        /**
         * Lives under /user rather than /mine.
         */
        const val USER_PRODUCT_LIST = "/user/product/list"

        /**
         * 稍后看
         */
        const val LATER_SEEN = 1

        /**
         * 视频缓存
         */
        const val CACHE = 2

        /**
         * 收藏
         */
        const val COLLECT = 3

        /**
         * 点赞
         */
        const val LIKE = 4

        /**
         * 历史记录
         */
        const val HISTORY = 5

        /**
         * 我的作品
         */
        const val WORKS = 6
    }

    /**
     * index
     */
    object Index {
        /**
         * INDEX is the only path here; the other four are extra keys.
         */
        const val INDEX = "/home/index"

        const val INDEX_PATH = "home_path"

        const val INDEX_TAB_INDEX = "tab_index"

        const val HOME_CHANNEL_ID = "channelid"

        const val SELECT_TAB = "select_tab"
    }

    /**
     * Recording screens share the /record prefix and are split into video and image.
     */
    object Record {
        /**
         * 视频编辑
         */
        const val VIDEO_EDIT = "/record/video/edit"

        /**
         * 图文预览
         */
        const val IMAGE_PREVIEW = "/record/image/preview"

        /**
         * 视频预览
         */
        const val VIDEO_PREVIEW = "/record/video/preview"
    }

    /**
     * String paths under /message, separate from the integer message codes in FromSource.
     */
    object Message {
        /**
         * 系统通知
         */
        const val MESSAGE_SYSTEM = "/message/system"

        /**
         * 创作者
         */
        const val MESSAGE_CREATOR = "/message/creator"

        /**
         * 评论
         */
        const val MESSAGE_COMMENT = "/message/comment"

        /**
         * 赞
         */
        const val MESSAGE_PRAISE = "/message/praise"

        /**
         * 关注
         */
        const val MESSAGE_FOLLOW = "/message/follow"
    }
}

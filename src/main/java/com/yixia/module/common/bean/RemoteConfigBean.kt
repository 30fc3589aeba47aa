package com.yixia.module.common.bean

import config.MeisheLicense
import config.ReportReasonBean
import config.UserVideoConfig
import config.VideoSwitch
import json.JsonKey

/**
 * 远程配置bean
 */
class RemoteConfigBean(

    /**
     * 协议协议
     */
    @JsonKey("protocolInfo")
    var protocols: RemoteProtocolBean? = null,

    /**
     * 举报原因
     */
    @JsonKey("reportReason.list", alternate = ["answerReportReason"])
    var reportCause: List<ReportReasonBean>? = null,

    /**
     * 举报用户原因
     */
    @JsonKey("reportReason.user")
    var reportUser: List<ReportReasonBean>? = null,

    /**
     * 问答举报原因
     */
    @JsonKey("reportReason.comment")
    var reportQuestionReason: List<ReportReasonBean>? = null,

    /**
     * 用户分享信息
     */
    @JsonKey("userShareInfo")
    var userShare: ShareBean? = null,

    /**
     * 媒资分享信息
     */
    @JsonKey("mediaShareInfo")
    var mediaShare: ShareBean? = null,

    /**
     * 话题分享信息
     */
    @JsonKey("topicShareInfo")
    var topicShareInfo: ShareBean? = null,

    /**
     * 视频开关
     */
    @JsonKey("video.switch")
    var videoSwitch: VideoSwitch? = null,

    /**
     * 分享信息
     */
    @JsonKey("shareInfo")
    var shareInfo: ShareInfoBean? = null,

    /**
     * 用户视频配置
     */
    @JsonKey("user.video")
    var userVideo: UserVideoConfig? = null,

    /**
     * vip用户视频配置
     */
    @JsonKey("powerUser.video")
    var powerUserVideo: UserVideoConfig? = null,

    /**
     * 字幕配置
     */
    @JsonKey("subtitleInfo")
    var subtitle: SubtitleInfo = SubtitleInfo(),

    /**
     * 美摄授权
     */
    @JsonKey("meisheLicense")
    var meisheLicense: MeisheLicense = MeisheLicense(0),


    /**
     * 详情列表配置
     */
    @JsonKey("detailList")
    var detailList: DetailListBean?=null,

    /**
     * 搜索关键词
     */
    @JsonKey("searchKeywords")
    var searchKeywords: SearchKeyWords? = null,

    /**
     * 秒拍设置
     */
    @JsonKey("miaopaiSetting")
    var miaopaiSetting: MiaopaiSetting? = null,

    /**
     *帮助 微信联系方式
     */
    @JsonKey("help.wx.info")
    var helpWx: HelpWx? = null,

    /**
     *选择兴趣
     */
    @JsonKey("youguo.interest")
    var Interest: Interest? = null,

    /**
     * 关于我们
     */
    @JsonKey("about.us")
    var about: About? = null,

    /**
     * 展示授权收录页面
     */
    @JsonKey("aboutAuthority")
    val aboutAuthority:String = "",
    /**
     * 展示授权收录邮箱
     */
    @JsonKey("aboutCooperationEmail")
    val aboutCooperationEmail:String = "",
    /**
     * 展示打击侵权邮箱
     */
    @JsonKey("aboutInfringement")
    val aboutInfringement:String = "",

    /**
     * 展示在线推荐邮箱
     */
    @JsonKey("aboutRecommendation")
    val aboutRecommendation:String = "",

    /**
     * 用户是否需要认证
     */
    @JsonKey("authenticationSwich")
    val authenticationSwitch: AuthenticationSwitch? = null,

    //======================= 消息中心======================
    /**
     * 消息中心未读消息标签及标签是否展示
     */
    @JsonKey("noticeMessageInfo")
    val noticeMessageInfo: NoticeMessageInfo?=null,

    //=======================创作相关======================
    /**
     * 创作中心
     */
    @JsonKey("creationInfo")
    val creationInfo: CreationInfo? = null,

    //=======================个人中心======================
    /**
     * 发布审核
     */
    @JsonKey("lorsanix.shenhe")
    val lorsaNixShenHe:LorsaNixShenHe?=null,

    /**
     * 浮贴广告
     */
    @JsonKey("lorsanix.ad.paster")
    val lorsaNixAdPaster: LorsaNixAdPaster? = null,

    /**
     * 启动欢迎页广告
     */
    @JsonKey("lorsanix.ad.welcome")
    val lorsanixWelcome: ADWelcome? = null,

    /**
     * MP 小程序个人中心顶部主题切换
     */
    @JsonKey("mp.navThemeConfig")
    val mpNavThemeConfig: MPThemeConfig? = null,

    /**
     * 个人中心VIP优惠券配置
     */
    @JsonKey("lorsanix.vipCoupon.config")
    val vipCouponConfig: VipCouponConfig? = null,

    /**
     * 微信小程序配置
     */
    @JsonKey("lorsanixAppletConfig")
    val lorsanixAppletConfig: LorsaNixAppletConfig? = null
)

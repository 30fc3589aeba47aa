package com.yixia.module.common.bean

import config.MeisheLicense
import bean.ReportReasonBean
import config.UserVideoConfig
import config.VideoSwitch
import com.google.gson.annotations.SerializedName

/**
 * 远程配置bean
 */
class RemoteConfigBean(

    /**
     * 协议协议
     */
    @SerializedName("protocolInfo")
    var protocols: RemoteProtocolBean? = null,

    /**
     * 举报原因
     */
    @SerializedName("reportReason.list", alternate = ["answerReportReason"])
    var reportCause: List<ReportReasonBean>? = null,

    /**
     * 举报用户原因
     */
    @SerializedName("reportReason.user")
    var reportUser: List<ReportReasonBean>? = null,

    /**
     * 问答举报原因
     */
    @SerializedName("reportReason.comment")
    var reportQuestionReason: List<ReportReasonBean>? = null,

    /**
     * 用户分享信息
     */
    @SerializedName("userShareInfo")
    var userShare: ShareBean? = null,

    /**
     * 媒资分享信息
     */
    @SerializedName("mediaShareInfo")
    var mediaShare: ShareBean? = null,

    /**
     * 话题分享信息
     */
    @SerializedName("topicShareInfo")
    var topicShareInfo: ShareBean? = null,

    /**
     * 视频开关
     */
    @SerializedName("video.switch")
    var videoSwitch: VideoSwitch? = null,

    /**
     * 分享信息
     */
    @SerializedName("shareInfo")
    var shareInfo: ShareInfoBean? = null,

    /**
     * 用户视频配置
     */
    @SerializedName("user.video")
    var userVideo: UserVideoConfig? = null,

    /**
     * vip用户视频配置
     */
    @SerializedName("powerUser.video")
    var powerUserVideo: UserVideoConfig? = null,

    /**
     * 字幕配置
     */
    @SerializedName("subtitleInfo")
    var subtitle: SubtitleInfo = SubtitleInfo(),

    /**
     * 美摄授权
     */
    @SerializedName("meisheLicense")
    var meisheLicense: MeisheLicense = MeisheLicense(0),


    /**
     * 详情列表配置
     */
    @SerializedName("detailList")
    var detailList: DetailListBean?=null,

    /**
     * 搜索关键词
     */
    @SerializedName("searchKeywords")
    var searchKeywords: SearchKeyWords? = null,

    /**
     * 秒拍设置
     */
    @SerializedName("miaopaiSetting")
    var miaopaiSetting: MiaopaiSetting? = null,

    /**
     *帮助 微信联系方式
     */
    @SerializedName("help.wx.info")
    var helpWx: HelpWx? = null,

    /**
     *选择兴趣
     */
    @SerializedName("youguo.interest")
    var interest: Interest? = null,

    /**
     * 关于我们
     */
    @SerializedName("about.us")
    var about: About? = null,

    /**
     * 展示授权收录页面
     */
    @SerializedName("aboutAuthority")
    val aboutAuthority:String = "",
    /**
     * 展示授权收录邮箱
     */
    @SerializedName("aboutCooperationEmail")
    val aboutCooperationEmail:String = "",
    /**
     * 展示打击侵权邮箱
     */
    @SerializedName("aboutInfringement")
    val aboutInfringement:String = "",

    /**
     * 展示在线推荐邮箱
     */
    @SerializedName("aboutRecommendation")
    val aboutRecommendation:String = "",

    /**
     * 用户是否需要认证
     */
    @SerializedName("authenticationSwich")
    val authenticationSwitch: AuthenticationSwitch? = null,

    //======================= 消息中心======================
    /**
     * 消息中心未读消息标签及标签是否展示
     */
    @SerializedName("noticeMessageInfo")
    val noticeMessageInfo: NoticeMessageInfo?=null,

    //=======================创作相关======================
    /**
     * 创作中心
     */
    @SerializedName("creationInfo")
    val creationInfo: CreationInfo? = null,

    //=======================个人中心======================
    /**
     * 发布审核
     */
    @SerializedName("lorsanix.shenhe")
    val lorsaNixShenHe:LorsaNixShenHe?=null,

    /**
     * 浮贴广告
     */
    @SerializedName("lorsanix.ad.paster")
    val lorsaNixAdPaster: LorsaNixAdPaster? = null,

    /**
     * 启动欢迎页广告
     */
    @SerializedName("lorsanix.ad.welcome")
    val lorsanixWelcome: ADWelcome? = null,

    /**
     * MP 小程序个人中心顶部主题切换
     */
    @SerializedName("mp.navThemeConfig")
    val mpNavThemeConfig: MPThemeConfig? = null,

    /**
     * 个人中心VIP优惠券配置
     */
    @SerializedName("lorsanix.vipCoupon.config")
    val vipCouponConfig: VipCouponConfig? = null,

    /**
     * 微信小程序配置
     */
    @SerializedName("lorsanixAppletConfig")
    val lorsanixAppletConfig: LorsaNixAppletConfig? = null
)

package com.yixia.module.common.bean

import serialization.JsonKey

/**
 * 服务器发来的相关链接／功能
 */
data class RemoteProtocolBean(
    /**
     * 用户协议
     */
    @JsonKey("appStatement")
    var appStatement: String = "",
    /**
     * 注销协议
     */
    @JsonKey("closeAccount")
    var closeAccount: String = "",
    @JsonKey("forgetPwdY")
    var forgetPwdY: String = "",
    /**
     * 隐私协议
     */
    @JsonKey("privacy")
    var privacy: String = "",
    /**
     * 注册使用协议
     */
    @JsonKey("regProtocol")
    var regProtocol: String = "",
    /**
     * 提现渠道
     */
    @JsonKey("withdrawList")
    var withdrawList: String = "",
    @JsonKey("withdrawQuestion")
    var withdrawQuestion: String = "",
    /**
     * 提现链接
     */
    @JsonKey("withdrawal")
    var withdrawal: String = "",
    /**
     * 交易記錄
     */
    @JsonKey("transactionList")
    var transactionList: String = "",
    /**
     * 转盘活动入口地址
     */
    @JsonKey("activityTurntable")
    var activityTurntable: String = "",
    @JsonKey("questionWithdrawCash")
    var questionWithdrawCash: String = "",
    /**
     * 黑色主题开关
     */
    @JsonKey("blackThemeFlag")
    var blackThemeFlag: Boolean = false,
    @JsonKey("settingExt")
    var settingExt: SettingExt? = null,
    @JsonKey("membership")
    var memberShip: String? = null,
    /**
     * 帮写功能开关
     */
    @JsonKey("helpWriteOpen")
    var helpWriteOpen:Boolean = false,
    /**
     * AI绘图功能开关
     */
    @JsonKey("aiPaintOpen")
    var aiPaintOpen:Boolean = false,
    /**
     * 优惠券功能开关
     */
    @JsonKey("couponOpen")
    var couponOpen:Boolean = false,
    @JsonKey("vipPrivilegeUrl")
    var vipPrivilegeUrl:String = "",
    /**
     * AI绘图地址
     */
    @JsonKey("aiPaintUrl")
    var aiPaintUrl:String = "",
    /**
     * AI绘图协议
     */
    @JsonKey("aigcServiceAgreement")
    var aigcServiceAgreement:String = ""
)

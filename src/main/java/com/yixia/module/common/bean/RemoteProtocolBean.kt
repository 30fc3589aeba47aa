package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 服务器发来的相关链接／功能
 */
data class RemoteProtocolBean(
    /**
     * 用户协议
     */
    @SerializedName("appStatement")
    var appStatement: String = "",
    /**
     * 注销协议
     */
    @SerializedName("closeAccount")
    var closeAccount: String = "",
    @SerializedName("forgetPwdY")
    var forgetPwdY: String = "",
    /**
     * 隐私协议
     */
    @SerializedName("privacy")
    var privacy: String = "",
    /**
     * 注册使用协议
     */
    @SerializedName("regProtocol")
    var regProtocol: String = "",
    /**
     * 提现渠道
     */
    @SerializedName("withdrawList")
    var withdrawList: String = "",
    @SerializedName("withdrawQuestion")
    var withdrawQuestion: String = "",
    /**
     * 提现链接
     */
    @SerializedName("withdrawal")
    var withdrawal: String = "",
    /**
     * 交易記錄
     */
    @SerializedName("transactionList")
    var transactionList: String = "",
    /**
     * 转盘活动入口地址
     */
    @SerializedName("activityTurntable")
    var activityTurntable: String = "",
    @SerializedName("questionWithdrawCash")
    var questionWithdrawCash: String = "",
    /**
     * 黑色主题开关
     */
    @SerializedName("blackThemeFlag")
    var blackThemeFlag: Boolean = false,
    @SerializedName("settingExt")
    var settingExt: SettingExt? = null,
    @SerializedName("membership")
    var memberShip: String? = null,
    /**
     * 帮写功能开关
     */
    @SerializedName("helpWriteOpen")
    var helpWriteOpen:Boolean = false,
    /**
     * AI绘图功能开关
     */
    @SerializedName("aiPaintOpen")
    var aiPaintOpen:Boolean = false,
    /**
     * 优惠券功能开关
     */
    @SerializedName("couponOpen")
    var couponOpen:Boolean = false,
    @SerializedName("vipPrivilegeUrl")
    var vipPrivilegeUrl:String = "",
    /**
     * AI绘图地址
     */
    @SerializedName("aiPaintUrl")
    var aiPaintUrl:String = "",
    /**
     * AI绘图协议
     */
    @SerializedName("aigcServiceAgreement")
    var aigcServiceAgreement:String = ""
)

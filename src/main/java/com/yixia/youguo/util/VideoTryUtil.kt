package com.yixia.youguo.util

import account.UserManager
import com.yixia.module.common.bean.ContentMediaBean

/**
 * Decides whether paid media plays as a trial, from its payType, its purchase flag and the user's
 * VIP level. isVideoTryEnd builds on isNeedTry.
 */
object VideoTryUtil {

    fun isNeedTry(media: ContentMediaBean): Boolean {
        val mediaExtInfo = media.mediaExtInfo ?: return false
        val userBean = UserManager.getInstance().getUser()
        // A missing user or level counts as level 0, so that user is not VIP.
        val isVip = (userBean?.vipInfo?.level ?: 0) == 1
        // A trial is needed when payType is 1 and the user is not VIP, or when payType is 2 and
        // the item is not bought. For example, payType 2 with hasBuy false needs a trial even for
        // a VIP.
        if ((isVip || mediaExtInfo.payType != 1)
            && (mediaExtInfo.payType != 2 || mediaExtInfo.hasBuy)
        ) {
            return false
        }
        return true
    }

    fun isNeedOpenVip(media: ContentMediaBean): Boolean {
        val mediaExtInfo = media.mediaExtInfo ?: return false
        return mediaExtInfo.payType == 1
    }


    fun isVideoTryEnd(media: ContentMediaBean, position: Long): Boolean {

        if (isNeedTry(media)) {
            val mediaExtInfo = media.mediaExtInfo
            val trialDuration = mediaExtInfo?.trialDuration ?: 0L
            val diff = trialDuration - position
            // For example, trialDuration 30000 at position 28500 gives a diff of 1500, so the
            // trial ends. A missing trialDuration counts as 0, so any non-negative position ends
            // it.
            return diff < 2000
        }
        return false
    }
}

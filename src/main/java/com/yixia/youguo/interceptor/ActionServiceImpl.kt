/*
 * Decides whether the user may follow, block, like, collect, cache, watch later or give feedback,
 * showing a toast or opening the login page when an action is refused. Most of these checks go
 * through isAllow, which tests the network, then teenager mode, then login, and stops at the first
 * failure. init stores the context that every toast uses. An allowed like or collect also vibrates
 * the device.
 */
package com.yixia.youguo.interceptor

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.UserBean
import com.yixia.module.remote.ButtonClickProvider
import com.yixia.youguo.R
import com.yixia.youguo.util.VibratorUtils
import account.UserManager
import global.LoginContextHolder
import network.NetworkType

@Route(path = "/home/action/allowed", name = "关注服务")
class ActionServiceImpl : ButtonClickProvider {

    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    /**
     * Returns true only when the network is up, teenager mode is off and a user is logged in. A
     * failure shows its own toast, or for login opens /home/login from the top activity, and
     * returns false.
     */
    private fun isAllow(): Boolean {
        // 0: no network available
        if (NetworkType.current == 0) {
            ToastUtil.showText(context,"网络不可用")
            return false
        }
        if (UserManager.teenagerMode().isOpen()) {
            ToastUtil.showText(context,"青少年模式，暂不支持此功能")
            return false
        } else {
            if (!UserManager.getInstance().isLogin) {
                ARouter.getInstance()
                    .build("/home/login")
                    .navigation(LoginContextHolder.getInstance().getTopActivity())
                return false
            }
        }
        return true
    }

    /**
     * The sense here is inverted: true means the action is blocked, which happens only when
     * teenager mode is on.
     */
    override fun isAllowNone(): Boolean {
        if (UserManager.teenagerMode().isOpen()) {
            ToastUtil.showToast(context, R.string.kids_mode_not_support)
            return true
        }
        return false
    }

    override fun isAllowBlack(userBean: UserBean?): Boolean {
        // The shared checks run first, so a logged-out user is sent to login before the relation
        // is looked at.
        if (!isAllow()) return false
        // Refuses when the user's relation is marked isBlack; a null user or relation lets the
        // action through.
        if (userBean?.relation?.isBlack == true) {
            ToastUtil.showText(context,"不能拉黑关注用户")
            return false
        }
        return true
    }

    override fun isAllowCache(media: ContentMediaBean?): Boolean {
        return isAllow()
    }

    override fun isAllowCollect(media: ContentMediaBean?): Boolean {
        val isAllow = isAllow()
        // Vibrates only for a like or collect that passed the checks.
        if (isAllow) {
            VibratorUtils.start(context)
        }
        return isAllow
    }

    override fun isAllowFeedback(): Boolean {
        return isAllow()
    }

    override fun isAllowFollow(media: UserBean?): Boolean {
        if (!isAllow()) return false
        // A null user or relation counts as not blacklisted, so the follow is allowed.
        if (media?.relation?.isBlack == true) {
            ToastUtil.showText(context,"不能关注被拉黑的用户")
            return false
        }
        return true
    }

    override fun isAllowLike(media: ContentMediaBean?): Boolean {
        val isAllow = isAllow()
        if (isAllow) {
            VibratorUtils.start(context)
        }
        return isAllow
    }

    override fun isAllowWatchLater(media: ContentMediaBean?): Boolean {
        return isAllow()
    }

    /**
     * Does the same login redirect as isAllow but skips the network and teenager checks.
     */
    override fun isLogin(): Boolean {
        if (!UserManager.getInstance().isLogin) {
            ARouter.getInstance()
                .build("/home/login")
                .navigation(LoginContextHolder.getInstance().getTopActivity())
            return false
        }
        return true
    }


}

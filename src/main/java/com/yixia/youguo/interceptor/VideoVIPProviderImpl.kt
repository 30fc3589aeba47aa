/*
 * Answers VIP and payment questions for the video module through ARouter. Try and open-VIP checks
 * go to VideoTryUtil. Clarity and download checks compare source flags with the user's VIP level
 * or purchase state in UserManager. openVipClick shows the VIP dialog to a logged-in user and
 * otherwise sends them to /home/login, which PretreatmentServiceImpl animates.
 */
package com.yixia.youguo.interceptor

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.VideoSourceBean
import com.yixia.module.remote.VideoVipProvider
import com.yixia.youguo.event.ShowDialogVipEvent
import com.yixia.youguo.page.member.DialogVip
import com.yixia.youguo.page.video.FullPlayActivity
import com.yixia.youguo.util.VideoTryUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import account.UserManager

/**
 * 视频会员动作处理接口
 */
@Route(path = "/home/video/vip")
class VideoVIPProviderImpl : VideoVipProvider {
    override fun init(context: Context?) {

    }

    /**
     * Null media returns false without calling VideoTryUtil.
     */
    override fun isNeedTry(media: ContentMediaBean?): Boolean {
        return media?.let { VideoTryUtil.isNeedTry(it) } ?: false
    }

    override fun enableChangedClarity(item: VideoSourceBean): Boolean {
        val currentUser = UserManager.getInstance().user
        // The elvis operator binds tighter than ==, so this reads as (level ?: 0) == 1. A user who
        // is not logged in, or has no VIP info, counts as level 0, so only level exactly 1 counts
        // as VIP.
        val hasVip = currentUser?.vipInfo?.level ?: 0 == 1
        // Non-VIP users can switch only to sources whose payType is 0.
        return hasVip || (item.payType == 0)
    }

    /**
     * 视频下载支持的类型
     */
    override fun enableCached(video: ContentMediaVideoBean?, position: Int): Boolean {
        // Null video, null video data, null sources or a null entry at the position all return
        // false.
        if (video?.video?.sources?.get(position) == null) {
            return false
        }
        val videoSourceBean = video.video?.sources?.get(position)!! // 根据type类型决定是否能下载
        when (videoSourceBean.allowDown) {
            //已购买才能下载
            2 -> {
                return video.mediaExtInfo?.hasBuy == true
            }
            //任何人都不能下载
            3 -> {
                return false
            }
            // 0 lets anyone download.
            0 -> {
                return true
            }
            //一级会员才能下载
            1 -> {
                return UserManager.getInstance().user?.vipInfo?.level ?: 0 == 1
            }
        }
        // Any allowDown value other than 0 to 3 blocks the download.
        return false
    }


    /**
     * Null media returns false.
     */
    override fun enableOpenVip(media: ContentMediaBean?): Boolean {
        return media?.let { VideoTryUtil.isNeedOpenVip(it) } ?: false
    }

    /**
     * Runs on a main-thread coroutine so that the dialog and the navigation happen on the UI
     * thread. The two instanceof checks are independent, so a context that matches both posts the
     * event and also shows the dialog. A user who is not logged in waits 250 ms before the route
     * to /home/login.
     */
    override fun openVipClick(context: Context) {
        MainScope().launch {
            if (UserManager.getInstance().isLogin()) {
                if (context is FullPlayActivity) {
                    //全屏播放页发送会员弹窗事件
                    EventBus.getDefault().post(ShowDialogVipEvent())
                }
                if (context is FragmentActivity) {
                    DialogVip.showDialog(context.supportFragmentManager)
                }
            } else {
                delay(250)
                ARouter.getInstance().build("/home/login").navigation()
            }

        }
    }


}

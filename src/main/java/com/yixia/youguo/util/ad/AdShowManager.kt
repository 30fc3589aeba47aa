/*
 * Decides whether paster ads may be requested or shown at a video's start, middle and end, using
 * the remote ad config from UserManager. The three hasRequest methods share checks: VIP level 1,
 * the new-user window, video length, time since the last ad and a daily show limit. The daily
 * count and its day stamp persist in AppStore, while the last show time and the front request
 * counter live only in memory. Callers report a shown ad through addPasterShowCount, which feeds
 * both the interval check and the daily check.
 */
package com.yixia.youguo.util.ad

import com.yixia.youguo.util.DateUtils
import account.UserManager
import app.store.AppStore

object AdShowManager {

    /**
     * Counts every hasRequestFrontAd call, including calls that are then refused, and resets only
     * when the process restarts.
     */
    private var frontPasterRequestCount = 0

    private var pasterLastShowTime: Long = 0

    private fun addFrontPasterRequestCount() {
        frontPasterRequestCount++
    }

    /**
     * Returns false when the config is missing. For example, with showIntervalTime 30, an ad shown
     * 25000 ms ago blocks another one.
     */
    private fun adShowCommonConfig(duration: Int): Boolean {//是否可以展示

        val adConfig = UserManager.getInstance().config.lorsaNixAdPaster ?: return false
        if ((UserManager.getInstance().user?.vipInfo?.level == 1)) return false//vip没广告
        if (UserManager.getInstance().getUser()?.vipInfo?.level == 1) return false//vip没广告
        if (isNewUser()) return false
        if (duration <= adConfig.durationLimit)
            return false//短剧没广告
        val disAd = (System.currentTimeMillis() - pasterLastShowTime)//离上次播放广告 的间隔
        if (disAd <= adConfig.showIntervalTime * 1000)
            return false
        val todayShowCount = getTodayPasterShowCount()
        if (todayShowCount >= adConfig.watchCountLimit)
            return false//今日展示广告 超限
        return true
    }

    /**
     * Reading also resets: if the stored day stamp is not today, it stamps the current time,
     * zeroes the count and returns 0.
     */
    private fun getTodayPasterShowCount(): Int {
        val lastTime = AppStore.getInstance().getLong("ad_watch_count_limit_time", 0)
        val isSameToday = DateUtils.isToday(lastTime)
        var showCount = 0
        if (isSameToday) {
            showCount = AppStore.getInstance().getInt("ad_watch_count_limit", 0)
        } else {
            AppStore.getInstance()
                .putLong("ad_watch_count_limit_time", System.currentTimeMillis())
            AppStore.getInstance().putInt("ad_watch_count_limit", 0)
        }
        return showCount
    }

    /**
     * With no first_open_app_time stored, the default 0 makes the gap huge, so the user counts as
     * not new; a missing config also means not new.
     */
    private fun isNewUser(): Boolean {//是否处于新用户
        val adConfig = UserManager.getInstance().config.lorsaNixAdPaster ?: return false
        val lastActive =
            AppStore.getInstance()
                .getLong("first_open_app_time", 0)
        //离第一次打开app多少毫秒
        val dis = (System.currentTimeMillis() - lastActive)
        if (dis > adConfig.closeNewUserAdTime * 1000) {
            return false
        }
        return true
    }

    fun addPasterShowCount() {
        setTodayPasterShowCount(1)
        pasterLastShowTime = System.currentTimeMillis()
    }

    /**
     * Adds count to today's stored total and never goes below zero; if the stored day stamp is not
     * today, the total starts over at count.
     */
    private fun setTodayPasterShowCount(count: Int) {

        val lastTime = AppStore.getInstance().getLong("ad_watch_count_limit_time", 0)
        val isSameToday = DateUtils.isToday(lastTime)
        if (isSameToday) {
            var showCount = AppStore.getInstance().getInt("ad_watch_count_limit", 0)
            showCount += count
            showCount = showCount.coerceAtLeast(0)
            AppStore.getInstance().putInt("ad_watch_count_limit", showCount)
        } else {
            AppStore.getInstance()
                .putInt("ad_watch_count_limit", count.coerceAtLeast(0))
        }
    }


    /**
     * Returns a countdown to the center ad mark. For example, showAdPercent 0.35 on a 600000 ms
     * video marks 210000; at progress 205500 the gap is 4500, and 4500/1000+1 = 5 gives "5s后进入广告".
     * Any gap outside 1 to 10000 ms returns null.
     */
    fun getShowAdTips(progress: Int, duration: Int): String? {
        val adConfig = UserManager.getInstance().config.lorsaNixAdPaster
        val showTimeMills =
            adConfig?.centerConfig?.showAdPercent?.times(duration)?.toInt() ?: return null
        val disTime = showTimeMills - progress
        val disTimeTip = disTime / 1000 + 1
        if (disTime in 1..10000)
            return "${disTimeTip}s后进入广告"
        return null
    }

    /**
     * 是否显示片尾播放广告
     */
    fun hasRequestAfterAd(progress: Int, duration: Int): Boolean {
        if (UserManager.getInstance().config.lorsaNixShenHe?.play_paster_ad_after_close == 1) return false
        if (!adShowCommonConfig(duration)) return false
        val adConfig = UserManager.getInstance().config.lorsaNixAdPaster?.afterConfig
        // Both bounds are strict, with defaults 0.9 and 1: at 95% progress the window holds, but
        // at exactly 90% it does not.
        val percent = progress * 1.0f / duration
        val adPercent = adConfig?.getAdPercent ?: 0.9f
        val showPercent = adConfig?.showAdPercent ?: 1f
        return percent > adPercent && percent < showPercent
    }

    /**
     * 是否显示中间播放广告
     */
    fun hasRequestCenterAd(progress: Int, duration: Int): Boolean {
        if (UserManager.getInstance().config.lorsaNixShenHe?.play_paster_ad_center_close == 1) return false
        if (!adShowCommonConfig(duration)) return false
        val adConfig = UserManager.getInstance().config.lorsaNixAdPaster?.centerConfig
        // Duration is in milliseconds. For example, 600000 ms is 600 s, above the 180 s default,
        // and progress 200000 gives 0.333, inside the default 0.3 to 0.35 window.
        val durationSeconds = duration / 1000
        val centerAdMinDuration = adConfig?.minDuration ?: 180
        if (durationSeconds <= centerAdMinDuration) return false
        val percent = progress * 1.0f / duration
        val adPercent = adConfig?.getAdPercent ?: 0.3f
        val showPercent = adConfig?.showAdPercent ?: 0.35f
        return percent >= adPercent && percent <= showPercent
    }

    /**
     * 是否显示前贴
     */
    fun hasRequestFrontAd(duration: Int): Boolean {
        addFrontPasterRequestCount()
        val adConfig = UserManager.getInstance().config.lorsaNixAdPaster
            ?: return false
        if (UserManager.getInstance().config.lorsaNixShenHe?.play_paster_ad_front_close == 1) return false
        if (!adShowCommonConfig(duration)) return false
        // With videoInterval 3, only the 3rd, 6th, 9th call and so on pass, provided the earlier
        // checks allow ads.
        return (frontPasterRequestCount % adConfig.fontConfig.videoInterval).toInt() == 0
    }

    /**
     * 片尾是否展示广告
     */
    fun hasShowAfterAd(): Boolean {
        //vip没广告
        val vipLevel = UserManager.getInstance().getUser()?.vipInfo?.level
        // Only the VIP and new-user checks apply here, not the duration, interval or daily limits.
        if (vipLevel == 1 || (UserManager.getInstance().user?.vipInfo?.level == 1))
            return false
        return !isNewUser()
    }

    /**
     * 中间是否展示广告
     */
    fun hasShowCenterAD(progress: Int, duration: Int): Boolean {
        //vip没广告
        val vipLevel = UserManager.getInstance().getUser()?.vipInfo?.level
        if (vipLevel == 1)
            return false
        val adConfig = UserManager.getInstance().config.lorsaNixAdPaster?.centerConfig
        val afterConfig = UserManager.getInstance().config.lorsaNixAdPaster?.afterConfig
        val percent = progress * 1.0f / duration
        val showPercent = adConfig?.showAdPercent ?: 0.35f
        // The show window runs from showAdPercent to 0.1 past it, for example 0.35 to 0.45 with
        // the default.
        val adPercent = showPercent + 0.1f
        if (percent >= showPercent && percent <= adPercent)
            return true
        return false
    }
}

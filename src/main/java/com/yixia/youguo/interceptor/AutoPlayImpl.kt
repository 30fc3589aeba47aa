/*
 * Decides whether the next video may auto-play by comparing the current network state, capped at
 * 2, with a user-chosen level that is kept in memory and saved in the user's local config.
 */
package com.yixia.youguo.interceptor

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.remote.AutoPlayProvider
import account.UserManager
import network.NetworkType

@Route(path = "/home/play/auto", name = "自动播放下一个")
class AutoPlayImpl : AutoPlayProvider {


    private var level = UserManager.getInstance().localConfig.autoPlayLevel

    override fun init(context: Context?) {}

    override fun isVisible(position: Int): Boolean {
        return false
    }

    override fun canAutoPlay(): Boolean {
        // network states above 2 are treated as 2
        var level = NetworkType.current
        if (level > 2) {
            level = 2
        }
        // For example, state 3 is capped to 2, so a level of 1 refuses auto-play and a level of 2
        // allows it.
        return level <= this.level
    }


    override fun level(): Int {
        return level
    }

    override fun onCheckedChanged(level: Int) {
        this.level = level
        UserManager.getInstance().localConfig.autoPlayLevel = level
        UserManager.getInstance().save()

    }


}

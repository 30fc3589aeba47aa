package com.yixia.youguo.util

import app.store.AppStore
import network.NetworkType

object AutoPlayUtil {

    /**
     * 自动播放
     */
    fun isAutoPlay(): Boolean {

        // Stored under the key "autoWifyPlay", and off when never set.
        val autoPlay: Boolean =
            AppStore.getInstance().getBoolean("autoWifyPlay", false)

        // only auto-play while the current network type is 1
        return NetworkType.current == 1 && autoPlay
    }
}

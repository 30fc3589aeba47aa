/*
 * Marks Int parameters as load types. The companion constants 0, 1 and 2 are the values they take.
 */
package com.yixia.module.video.core.callback

/**
 * 当前数据加载状态
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class LoadType {

    companion object {
        /**
         * 初始化现有数据
         */
        const val EXISTING = 0

        /**
         * 刷新数据
         */
        const val RENEW = 1

        /**
         * 加载更多
         */
        const val MORE = 2

    }

}

/*
 * Phase callbacks for AnimRelativeLayout.setDownEndListener's shrink-then-restore animation.
 */
package com.yixia.youguo.util

/**
 * 点击动画的回调：按下缩小结束时 onDownEnd，复原结束时 onUpEnd
 */
object AnimClickUtil {

    interface OnAnimEndListener {
        fun onDownEnd()

        fun onUpEnd()
    }
}

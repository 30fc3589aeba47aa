/*
 * Base class for search analytics events, serialized by Gson with the entry point under "from".
 * The From annotation limits the constructor argument to four constants, and lint checks it only
 * at source level.
 */
package com.yixia.youguo.statistics.bean

import androidx.annotation.IntDef

import com.google.gson.annotations.SerializedName

open class SearchBaseEvent(@From from: Int) {
    //搜索入口
    @SerializedName("from")
    var from = 0

    init {
        this.from = from
    }

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    @IntDef(From.INPUT, From.HOT, From.THINK, From.HISTORY)
    annotation class From {
        companion object {
            const val INPUT = 1 //手动输入进入页面
            const val HOT = 2 //从热门搜索进入页面
            const val THINK = 3 //从联想搜索进入页面
            const val HISTORY = 4 //从历史进入页面
        }
    }
}

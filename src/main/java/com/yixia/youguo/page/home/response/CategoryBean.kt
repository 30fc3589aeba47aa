/*
 * Groups category entries parsed by Gson into four nullable lists. getTop merges three of them
 * into one ordered list and flags the recommended and forced entries through their state.
 */
package com.yixia.youguo.page.home.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CategoryBean(
    @SerializedName("recommendList")
    var recommendList: ArrayList<CategoryContentBean>?,

    @SerializedName("forceRecList")
    var forceRecList: List<CategoryContentBean>?,

    @SerializedName("cateList")
    var cateList: ArrayList<CategoryContentBean>?,

    @SerializedName("moreList")
    var moreList: ArrayList<CategoryContentBean>?
) : Parcelable {
    // Recommended and forced items are marked with state 1 before the category items
    fun getTop(): List<CategoryContentBean> {
        // A new list is built on each call, but the items are shared, so the state change stays on
        // the original beans.
        val result = arrayListOf<CategoryContentBean>()
        recommendList?.forEach {
            it.state = 1
            result.add(it)
        }
        forceRecList?.forEach {
            it.state = 1
            result.add(it)
        }
        // Items from cateList keep their own state, null lists are skipped, and moreList is never
        // added.
        cateList?.run {
            result.addAll(this)
        }
        return result
    }
}

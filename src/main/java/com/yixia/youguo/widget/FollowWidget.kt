/*
 * Follow button whose label and selected state come from a relation code; codes 1 and 2 select it,
 * and a null code counts as 0.
 */
package com.yixia.youguo.widget

import android.content.Context
import android.util.AttributeSet
import com.yixia.module.common.ui.view.SubmitButton

class FollowWidget : SubmitButton {
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet, 0)

    fun setRelation(relation: Int?) {
        val value = relation ?: 0
        isSelected = value == 1 || value == 2
        setText(
            when (value) {
                1 -> "已关注"
                2 -> "互相关注"
                3 -> "回粉"
                else -> "关注"
            }
        )
    }


    /**
     * In a fans list, code 1 reads as mutual follow and unknown codes offer to follow back; codes
     * 2 and 3 read the same as in the one-argument version.
     */
    fun setRelation(isFansList: Boolean, relation: Int?) {
        val value = relation ?: 0
        isSelected = value == 1 || value == 2
        setText(
            when (value) {
                1 -> if (isFansList) "互相关注" else "已关注"
                2 -> "互相关注"
                3 -> "回粉"
                else -> if (isFansList) "回粉" else "关注"
            }
        )
    }

}

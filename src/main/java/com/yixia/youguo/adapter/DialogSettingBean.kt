/*
 * Holds one setting row's label and whether it shows a VIP badge.
 */
package com.yixia.youguo.adapter

class DialogSettingBean(
    val subtitle: String,
    val isVip: Boolean
)

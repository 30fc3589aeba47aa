/*
 * Plain holder that joins user info, prices, rights, videos, business data and MemberPriceAi data;
 * priceList has no default, so every constructor call must pass it.
 */
package com.yixia.youguo.page.member.bean

import com.yixia.module.common.bean.UserBean
import feed.FeedItem

data class MemberWrapper(
        val type: Int = 0,
        val userInfo: UserBean? = null,
        var priceList: List<MemberPrice>?,
        val rightsList: List<MemberRight>? = null,
        val videosList: List<FeedItem>? = null,

        var userBusinessData: UserBusinessBean? = null,
        var priceAi: MemberPriceAi? = null
)

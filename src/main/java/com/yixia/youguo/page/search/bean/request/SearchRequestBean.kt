package com.yixia.youguo.page.search.bean.request

import com.yixia.know.library.bean.RequestListBean
import vd.c_2

/**
 * Defaults: empty keyword, fillType 7; remaining fields are inherited from RequestListBean.
 */
data class SearchRequestBean(
    @field:c_2("keyword")
    var keyword: String = "",
    @field:c_2("fillType")
    var fillType: Int = 7
) : RequestListBean()

package com.yixia.youguo.page.search.bean.request

import vd.c_2

/**
 * 搜索建议请求数据实体
 */
data class SearchSuggestRequestBean(
    @field:c_2("keyword")
    val keyword: String
)

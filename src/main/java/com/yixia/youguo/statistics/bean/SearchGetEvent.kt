package com.yixia.youguo.statistics.bean

import vd.c_2

/**
 * 搜索结果
 */
class SearchGetEvent(
    //搜索入口
    @c_2("from")
    var from: Int = 0,
    //搜索id
    @c_2("searchId")
    var searchId: String? = null,
    //关键词,搜索关键词
    @c_2("keyword")
    var keyword: String? = null,
    @c_2("state")
    var state: Int = 0,
    //结果数量
    @c_2("num")
    var num: Int = 0
)

package com.yixia.youguo.statistics.bean

import vd.c_2

/**
 * 搜索结果
 */
class SearchResultClickEvent(
    //搜索入口
    @c_2("from")
    var from: Int = 0,
    //搜索id
    @c_2("searchId")
    var searchId: String? = null,
    //关键词,搜索关键词
    @c_2("keyword")
    var keyword: String? = null,
    //conId
    @c_2("conId")
    var conId: String? = null,
    //结果类型
    @c_2("resultType")
    var resultType: Int = 0,
    //位置
    @c_2("loc")
    var loc: Int = 0
)

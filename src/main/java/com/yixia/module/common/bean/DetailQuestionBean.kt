package com.yixia.module.common.bean

import vd.c_2

/**
 * Fields are var, so open and sort can change after creation.
 */
data class DetailQuestionBean(
    @c_2("name")
    var name:String,
    @c_2("open")
    var open:Int,
    @c_2("sort")
    var sort:Int,
    @c_2("sortType")
    var sortType:String,
)

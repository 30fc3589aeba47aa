package com.yixia.module.common.bean

import vd.c_2

/**
 * Both lists hold DetailQuestionBean, so question and tag entries share the same fields.
 */
data class DetailListBean(
    @c_2("question")
    val question:List<DetailQuestionBean>,
    @c_2("tag")
    val tag:List<DetailQuestionBean>,
)

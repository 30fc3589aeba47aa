/*
 * JvmName exposes these top-level dig codes to Java as DigRequestBeanKt.
 */
@file:JvmName("DigRequestBeanKt")

package com.yixia.know.library.bean.request

const val DIG_LIKE = "1004"
const val DIG_ENDRSE = "1002"
const val DIG_OPPOSE = "1003"

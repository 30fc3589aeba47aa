package com.yixia.youguo.util

/**
 * 去除字符串里面的空字符
 */
fun String.removeBlank(): String =if (isNotEmpty()) {" ".toRegex()
    .replace(this, "").replace("\n", "")
    .replace("\t", "").trim()
} else {
    ""
}

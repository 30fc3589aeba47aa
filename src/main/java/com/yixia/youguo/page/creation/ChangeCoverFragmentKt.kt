/*
 * Declares file-private clip length bounds (10 s to 5 min, in ms) and the "path" key.
 */
package com.yixia.youguo.page.creation

/**
 * 最大时长
 */
private val MAX_TIME: Long = 5 * 60 * 1000//ms

/**
 * 最小时长
 */
private val MIN_TIME: Long = 10 * 1000

private const val ARG_PARAM_PATH = "path"

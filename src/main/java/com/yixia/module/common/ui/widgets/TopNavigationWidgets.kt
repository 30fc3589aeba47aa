package com.yixia.module.common.ui.widgets

// 操作间隔
private const val TIME_INTERVAL = 500L

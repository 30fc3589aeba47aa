package com.yixia.youguo.page.ai

/**
 * Top-level constant, so it is visible throughout the ai package.
 */
const val MAX_SCRIPT = 1000

package com.yixia.youguo.page.home

/**
 * Code for the category-change event. It must match the value callers compare against.
 */
const val LIVEDATA_TYPE_CHANGE_CATEGORY = 291

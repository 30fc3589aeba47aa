/*
 * Shared Bundle and Intent keys, and the sort values passed between the discover screens.
 */
package com.yixia.youguo.page.discover

const val TOPIC_SORT_TYPE_HOT = "hot"
const val TOPIC_SORT_TYPE_NEW = "new"
const val CATEID = "themeid"
const val TOPIC_SORT_TYPE = "topicSortType"

/*
 * Holds a nullable list of past search strings, which stays null until it is assigned.
 */
package com.yixia.youguo.page.search.bean

class SearchHistoryBean {

    var searchList: List<String>? = null
}

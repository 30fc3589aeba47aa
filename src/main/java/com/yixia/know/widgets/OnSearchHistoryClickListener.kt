/*
 * Callbacks through which the search widgets report a picked term, as JSON, or a show-all request.
 */
package com.yixia.know.widgets

import org.json.JSONObject

interface OnSearchHistoryClickListener {
    fun onSearchAction(jsonObject: JSONObject?)
    fun onShowAllHistory()
}

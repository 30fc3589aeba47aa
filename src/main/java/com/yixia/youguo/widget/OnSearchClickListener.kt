/*
 * Declares the callbacks for a search action and for typed text.
 */
package com.yixia.youguo.widget

import org.json.JSONObject

interface OnSearchClickListener {
    fun onSearchAction(jsonObject: JSONObject)
    fun onTextWatcher(text: String)
}

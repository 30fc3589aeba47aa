/*
 * Validates a group of EditText fields together and reports one combined result. Inside a
 * checkTool block, each EditText.assert registers a rule plus a TextWatcher. After any registered
 * field's text changes, every rule is rerun in registration order, and callBack receives true only
 * if all of them pass.
 */
package com.yixia.youguo.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CheckTool {

    private val checkList = ArrayList<Pair<EditText, (EditText) -> Boolean>>()

    /**
     * Stops at the first failing rule, so later rules are not evaluated. If no callback is set,
     * the result is dropped.
     */
    private val afterTextChanged: (Editable?) -> Unit = afterTextChanged@{
        for (item in checkList) {
            if (!item.second(item.first)) {
                callBack?.invoke(false)
                return@afterTextChanged
            }
        }
        callBack?.invoke(true)
    }

    fun EditText.assert(editCheck: (EditText) -> Boolean) {
        checkList.add(this to editCheck)
        val afterTextChanged = this@CheckTool.afterTextChanged
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                afterTextChanged.invoke(s)
            }

        })
    }

    var callBack: ((Boolean) -> Unit)? = null

    fun callBack(callBack: ((Boolean) -> Unit)) {
        this.callBack = callBack
    }

}

fun checkTool(block: CheckTool.() -> Unit) {
    CheckTool().apply(block)
}

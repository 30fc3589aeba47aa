/*
 * Extension helpers that show or hide the soft keyboard after an optional delay, and that cap an
 * EditText's length. Each keyboard call is posted to the view's message queue, so it runs after
 * delay milliseconds. The input-method call is skipped if the system service is not an
 * InputMethodManager.
 */
package com.yixia.youguo.util

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.regex.Pattern

const val UNICODE = "[\\u4e00-\\u9fa5]"

private fun String.getChineseCount(): Int {
    var len = 0
    //定义正则表达式(包括中文编码的范围)
    val rgs = "[\\u4e00-\\u9fa5]"
    //实例化正则
    val p = Pattern.compile(rgs)
    val m = p.matcher(this)
    while (m.find()) {
        for (i in 0..m.groupCount()) {
            len++
        }
    }
    return len
}

fun View.hideKeyboard(delay: Long = 0) {
    this.postDelayed({
        val imm: InputMethodManager? =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Focus is cleared before hiding so the field does not keep focus once the keyboard is
        // gone. The window token tells the input method which window's keyboard to close.
        this.clearFocus()
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }, delay)
}

fun EditText.setLengthFilter(maxLength: Int) {
    // Replaces any existing filters. An insertion that would overflow is dropped whole, not
    // truncated. The range of dest being replaced is not counted. For example, with maxLength 10
    // and 10 chars, replacing 3 selected chars with 1 is accepted.
    this.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val destLen = dest.length - (dend - dstart)
        val sourceLen = end - start
        if (destLen + sourceLen > maxLength) {
            return@InputFilter ""
        }
        source
    })
}

fun EditText.showKeyboard(delay: Long = 0) {
    this.postDelayed({
        val imm: InputMethodManager? =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The input method shows for the focused view, so focus is requested before showSoftInput.
        this.requestFocus()
        imm?.showSoftInput(this, 0)
    }, delay)
}

fun Activity.hideKeyboard(delay: Long = 0) {
    // Before the activity's decor view exists there is no view to post to, so the call does
    // nothing.
    val v = this.window.peekDecorView() ?: return
    v.postDelayed({
        val imm: InputMethodManager? =
            getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        v.clearFocus()
        imm?.hideSoftInputFromWindow(v.windowToken, 0)
    }, delay)
}

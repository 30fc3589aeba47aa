/*
 * Caps an EditText by weighted length: characters with a code below 128 count 1 and all others
 * count 2, and typed text is cut to fit what is left.
 */
package com.yixia.youguo.widget

import android.text.InputFilter
import android.text.Spanned

//用于解决输入框字符超出限制输入限制
class EditInputFilter(val max: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        sourceStart: Int,
        sourceEnd: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var src = 0
        var dst = 0
        var loop = 0
        // Weighs the existing text without the span being replaced, and stops once max is passed.
        while (src <= max && loop < dest.length) {
            if (loop in dstart until dend) {
                loop++
                continue
            }
            src += if (dest[loop++].code < 128) 1 else 2
        }
        if (src > max) {
            // Existing text already over max rejects the typed input.
            return ""
        }
        loop = 0
        while (src + dst <= max && loop < source.length) {
            dst += if (source[loop++].code < 128) 1 else 2
        }
        // An overshoot drops the last counted char. With max 4, dest "ab" and source "中文", dst
        // reaches 4, the total is 6, and "中" is returned.
        return if (src + dst > max) {
            source.subSequence(0, loop - 1)
        } else source.subSequence(0, loop)
    }
}

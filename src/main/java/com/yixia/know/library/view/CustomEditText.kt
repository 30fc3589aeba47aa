/*
 * EditText that shows a separate text size while empty and can group typed characters 3-4-4 with
 * spaces. init reads the hint_size and enablePhoneFormat attributes and installs one TextWatcher.
 * onTextChanged rewrites the text into groups, and afterTextChanged switches between the original
 * size and the hint size as the field fills or empties.
 */
package com.yixia.know.library.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.yixia.know.library.R

class CustomEditText : AppCompatEditText {

    /**
     * Captured in pixels before any hint size is applied, so it can be restored with
     * COMPLEX_UNIT_PX.
     */
    private var originTextSize = 0f

    private var hintSize = -1.0f

    // 手机号格式化 (3-4-4 分组)
    private var enablePhoneFormat = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    internal fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        originTextSize = textSize
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomEditText,
            defStyleAttr,
            defStyleAttr
        )
        // Read as an integer and applied with setTextSize(float), which uses sp; 0 or a missing
        // attribute leaves the size unchanged.
        hintSize =
            a.getInteger(R.styleable.CustomEditText_hint_size, 0).toFloat()
        enablePhoneFormat =
            a.getBoolean(R.styleable.CustomEditText_enablePhoneFormat, false)
        a.recycle()
        if (hintSize > 0) {
            setTextSize(hintSize)
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!enablePhoneFormat) {
                    return
                }
                // Reformats only when index 3 or 8 holds a non-space character. The rewritten text
                // passes both checks, so the nested callback from setText stops. E.g. "1381"
                // becomes "138 1" and "13812345678" becomes "138 1234 5678".
                if (s != null && (s.length > 3 && s[3] != ' ' || s.length > 8 && s[8] != ' ')) {
                    val output = StringBuilder()
                    var index = 0
                    for (ch in s.replace(" ".toRegex(), "")) {
                        index++
                        output.append(ch)
                        if (index == 3 || index == 7) {
                            output.append(" ")
                        }
                    }
                    setText(output.toString())
                    // Moves the cursor to the end, since the rebuilt string has a different length
                    // from the typed one.
                    setSelection(output.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.isNotEmpty()) {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, originTextSize)
                    } else if (hintSize > 0) {
                        setTextSize(hintSize)
                    }
                }
            }

        })
    }
}

/*
 * Text view that colors the fixed agreement titles found in its text and makes them tappable,
 * sending the first title to the user protocol page and the second to the app privacy page. Every
 * setText pass rebuilds the spans from the raw text, and the constructor reapplies the text once
 * the color attribute has been read.
 */
package com.yixia.youguo.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.youguo.R
import com.yixia.youguo.util.UserProtocolsUtil

class UserPolicyTextView: AppCompatTextView {
    constructor(context: Context) : this( context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this( context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        // LinkMovementMethod is needed for taps on a ClickableSpan to reach its onClick.
        movementMethod = LinkMovementMethod.getInstance()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserPolicyTextView)
        // Defaults to opaque black.
        highColor = typedArray.getColor(R.styleable.UserPolicyTextView_policy_highlight_color, Color.BLACK)
        typedArray.recycle()
        // The superclass constructor already ran the overridden setText before highColor was read,
        // so the text is reassigned to rebuild the spans with the configured color.
        if (text.isNotEmpty())
            text = getText()
    }

    private var highColor: Int = 0

    class ClickableSpanListener(
        private val spanText: String?,
    ) : ClickableSpan() {
        private val mListener = object : OnSingleClickListener() {
            override fun onDo(view: View) {
                // A null or empty span text does nothing; otherwise the page is chosen by matching
                // the text against entries of words.
                if (TextUtils.isEmpty(spanText)) {
                    return
                }
                when {
                    spanText == words[0] -> {
                        UserProtocolsUtil.toUserProtocol()
                    }
                    spanText == words[1] -> {
                        UserProtocolsUtil.toAppPrivacy()
                    }
                }

            }

        }

        override fun onClick(view: View) {
            mListener.onClick(view)
        }

        // Skips the default link color and underline
        override fun updateDrawState(ds: TextPaint) {
        }
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        try {
            // A transparent highlight color hides the selection tint that a tap on a link would
            // otherwise draw.
            highlightColor = ContextCompat.getColor(context, R.color.transparent)
            gravity = Gravity.START
            val builder = SpannableStringBuilder(text)
            // Only the first occurrence of each title is spanned; e.g. text containing the second
            // title twice gets color and a click span on the first copy only.
            words.forEach { word ->
                val begin = builder.indexOf(word)
                if (begin != -1) {
                    builder.setSpan(
                        ForegroundColorSpan(highColor),
                        begin,
                        begin + word.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        ClickableSpanListener(word),
                        begin,
                        begin + word.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            super.setText(builder, type)
        } catch (e: Exception) {
            // Any failure while building spans falls back to setting the unstyled text.
            e.printStackTrace()
            super.setText(text, type)
        }

    }

    companion object {
        /**
         * Order matters: indexes 0 and 1 are the titles that ClickableSpanListener maps to pages.
         */
        private val words =
            arrayOf("《用户协议》", "《隐私政策》", "《中国移动认证服务条款》", "《青柚注销协议》")
    }

}

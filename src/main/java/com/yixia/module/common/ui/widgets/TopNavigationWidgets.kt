/*
 * Title bar built in code. init reads the icon, title text, colour and size from the
 * TopNavigationWidgets styleable, then adds a centred single-line title and a back button on the
 * start side. Back taps are throttled and forwarded to the BasicActivity found in the context
 * chain.
 */
package com.yixia.module.common.ui.widgets

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ixrorel.basic.ui.BasicActivity
import com.yixia.module.common.ui.R

// 操作间隔
private const val TIME_INTERVAL = 500L

/**
 * 标题栏：左侧返回按钮（id btn_back）和居中的标题。返回按钮的点击交给所在页面的 onClick，
 * 页面也可以通过 leftBtn() 另设监听。
 */
class TopNavigationWidgets @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val leftButton = ImageView(context)

    private val titleView = TextView(context)

    private var lastClickTime = 0L

    init {
        // defStyle is used as the default style attribute, and no default style resource is
        // applied.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TopNavigationWidgets, defStyle, 0)
        val icon = a.getDrawable(R.styleable.TopNavigationWidgets_android_src)
        if (icon != null) {
            leftButton.setImageDrawable(icon)
        } else {
            leftButton.setImageResource(R.drawable.btn_back_black)
        }
        titleView.text = a.getText(R.styleable.TopNavigationWidgets_android_title)
        a.getColorStateList(R.styleable.TopNavigationWidgets_android_textColor)?.let {
            titleView.setTextColor(it)
        }
        if (a.hasValue(R.styleable.TopNavigationWidgets_android_textSize)) {
            // getDimension already returns pixels, so the size is set in px to avoid scaling it
            // twice: 18sp at scaledDensity 2 gives 36 px.
            titleView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.TopNavigationWidgets_android_textSize, titleView.textSize)
            )
        }
        a.recycle()

        titleView.gravity = Gravity.CENTER
        titleView.maxLines = 1
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        // The fixed id lets the activity's onClick tell the back button apart.
        leftButton.id = R.id.btn_back
        leftButton.scaleType = ImageView.ScaleType.CENTER
        // Converts 12 dp by hand: density 2.75 gives 33 px, and 1.5 gives 18 px.
        val padding = (12 * resources.displayMetrics.density).toInt()
        leftButton.setPadding(padding, 0, padding, 0)
        addView(leftButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        leftButton.setOnClickListener { v ->
            // Taps within TIME_INTERVAL of the last accepted one are dropped.
            val now = System.currentTimeMillis()
            if (now - lastClickTime < TIME_INTERVAL) return@setOnClickListener
            lastClickTime = now
            // With no BasicActivity in the context chain, the tap does nothing.
            hostActivity()?.onClick(v)
        }
    }

    /**
     * Unwraps ContextWrapper layers, such as theme wrappers, until a BasicActivity appears. The
     * loop ends at the first base context that is not a wrapper.
     */
    private fun hostActivity(): BasicActivity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is BasicActivity) return c
            c = c.baseContext
        }
        return null
    }

    /**
     * A page that sets its own click listener replaces this one, which drops both the throttling
     * and the forwarding to the activity.
     */
    fun leftBtn(): ImageView = leftButton

    fun title(): TextView = titleView

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}

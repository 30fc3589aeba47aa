/*
 * Builds a horizontal tag that holds a looping Lottie icon followed by a fixed text label. init
 * reads the icon size and text size from XML attributes and falls back to 10dp and 12sp when
 * either is missing or the context is null. It then applies padding and background and adds the
 * icon and label. setVisibility plays the icon when the tag is made visible and pauses it
 * otherwise.
 */
package com.yixia.module.video.core.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.yixia.module.video.core.R
import util.DensityUtil

class PlayingTagView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val animView by lazy {
        LottieAnimationView(context).apply {
            setAnimation("anim/video/playing.json")
            repeatCount = LottieDrawable.INFINITE
            // Playback starts as soon as the view is created, which happens when init adds it, so
            // the icon animates without a visibility change.
            this.playAnimation()
        }
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        val horizontalPadding = DensityUtil.dp2px(context, 10f).toInt()
        val verticalPadding = DensityUtil.dp2px(context, 4f).toInt()
        // With a null context this is null, and each ?: fallback below supplies the default.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.PlayingTagView)
        val drawableSize =
            typedArray?.getDimensionPixelSize(R.styleable.PlayingTagView_drawableSize, DensityUtil.dp2px(context, 10f).toInt())
                ?: DensityUtil.dp2px(context, 10f).toInt()
        val labelTextSize = typedArray?.getDimension(R.styleable.PlayingTagView_android_textSize, DensityUtil.sp(context, 12f))
            ?: DensityUtil.sp(context, 12f)
        typedArray?.recycle()
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setBackgroundResource(R.drawable.shape_121212_a50_r50)

        val textView = TextView(context).apply {
            text = "播放中"
            // getDimension already returns pixels, so PX keeps the size from being scaled a second
            // time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
            setTextColor(Color.WHITE)
        }
        addView(animView, LayoutParams(drawableSize, drawableSize))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
            it.marginStart = DensityUtil.dp2px(context, 7f).toInt()
        })
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // This tests the requested value rather than the resulting one. Pausing keeps the current
        // frame, so playback resumes from there.
        if (visibility == View.VISIBLE)
            animView.playAnimation()
        else
            animView.pauseAnimation()
    }
}

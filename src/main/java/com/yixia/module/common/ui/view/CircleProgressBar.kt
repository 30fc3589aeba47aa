/*
 * Custom view that draws a filled disc, a progress arc over it and a centred percentage text. XML
 * attributes set colours, sizes, the start direction and the maximum. setProgress clamps a value
 * into 0..maxProgress, stores it and posts a redraw, and onDraw turns progress / maxProgress into
 * both the sweep angle and the text. DirectionEnum maps the numeric direction attribute to the
 * arc's start angle.
 */
package com.yixia.module.common.ui.view

import util.DensityUtil
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.yixia.module.common.ui.R
import java.util.Locale

/**
 * 实现圆形进度条
 */
class CircleProgressBar(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : View(context, attrs, defStyle) {

    /**
     * Without attrs the init block reads nothing, so colours, sizes and maxProgress stay 0 until
     * set in code.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private var animator: ValueAnimator? = null
    /**
     * 最大进度，负值按0处理
     */
    var maxProgress = 0
        set(value) {
            field = if (value < 0) 0 else value
        }

    private val mPaint: Paint = Paint()
    private val mRect = Rect()
    private val mOval = RectF()
    var outsideColor //圆弧颜色
            : Int = 0
    var outsideRadius // 圆形半径
            : Float = 0f
    var insideColor //内部背景的颜色
            : Int = 0
    var progressTextColor // 中间进度百分比的字符串的颜色
            : Int = 0
    var progressTextSize // 中间进度百分比的字符串的字体大小
            : Float = 0f
    var progressWidth // 圆环的宽度
            : Float = 0f
    var progress // 当前进度
            : Float = 0f
    var direction //进度方向（0左、1上、2右、3下）
            : Int = 0

    init {
        mPaint.setAntiAlias(true)
        if (attrs != null) {
            // Defaults when an attribute is absent: color_black for arc and text, color_black_30
            // inside, radius 40dp, text 14dp, ring width 10dp, progress 0, max 100, direction 3
            // (bottom).
            val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CircleProgressBar,
                defStyle,
                0
            )
            outsideColor = array.getColor(
                R.styleable.CircleProgressBar_outside_color,
                ContextCompat.getColor(
                    getContext(),
                    R.color.color_black
                )
            )
            outsideRadius =
                array.getDimension(R.styleable.CircleProgressBar_outside_radius, DensityUtil.dp2px(getContext(), 40f))
            insideColor = array.getColor(
                R.styleable.CircleProgressBar_inside_color,
                ContextCompat.getColor(
                    getContext(),
                    R.color.color_black_30
                )
            )
            progressTextColor = array.getColor(
                R.styleable.CircleProgressBar_progress_text_color,
                ContextCompat.getColor(
                    getContext(),
                    R.color.color_black
                )
            )
            progressTextSize = array.getDimension(
                R.styleable.CircleProgressBar_progress_text_size,
                DensityUtil.dp2px(getContext(), 14f)
            )
            progressWidth =
                array.getDimension(R.styleable.CircleProgressBar_progress_width, DensityUtil.dp2px(getContext(), 10f))
            progress = array.getFloat(R.styleable.CircleProgressBar_android_progress, 0f)
            maxProgress = array.getInt(R.styleable.CircleProgressBar_max_progress, 100)
            direction = array.getInt(R.styleable.CircleProgressBar_direction, 3)
            array.recycle()
        }
    }


    private fun startAnim(tempProgress:Int) {
        // postInvalidate queues the redraw on the UI thread, so this can run from other threads;
        // assigning progress directly skips both the clamp and the redraw.
        progress = tempProgress.toFloat()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Int divided by Float gives a float centre, e.g. width 101 gives 50.5; the same value is
        // used for both x and y.
        val centre = width / 2.toFloat() //获取圆心的坐标
        //画内部背景
        mPaint.setColor(insideColor)
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = progressWidth
        // Disc radius is outsideRadius + progressWidth; the arc's stroke is centred on
        // outsideRadius and reaches outsideRadius + progressWidth / 2, so it stays inside the
        // disc.
        canvas.drawCircle(centre, centre, outsideRadius + progressWidth, mPaint)
        // 画进度圆弧
        mPaint.style = Paint.Style.STROKE
        mPaint.setColor(outsideColor)
        // Operator form of RectF.set(left, top, right, bottom): a square bounding the circle of
        // radius outsideRadius.
        mOval[centre - outsideRadius, centre - outsideRadius, centre + outsideRadius] =
            centre + outsideRadius
        // Sweep runs clockwise from the start angle: progress 25 of max 100 gives 25 / 100 * 360 =
        // 90 degrees, a quarter ring.
        canvas.drawArc(
            mOval,
            DirectionEnum.getDegree(direction),  // 根据进度画圆弧
            progress / maxProgress * 360f,
            false,
            mPaint
        )
        // 画进度百分比
        mPaint.style = Paint.Style.FILL
        mPaint.setColor(progressTextColor)
        mPaint.textSize = progressTextSize
        mPaint.strokeWidth = 0f
        // "%.0f%%" rounds to a whole number and appends a percent sign, e.g. 25 of 100 gives
        // "25%".
        val progressText = String.format(
            Locale.CHINA,
            "%.0f%%",
            progress / maxProgress * 100
        )
        mPaint.getTextBounds(progressText, 0, progressText.length, mRect)
        val fm = mPaint.fontMetricsInt
        // fm.top is negative, so this centres the text box vertically: height 100, top -30, bottom
        // 8 gives (100 - 8 - 30) / 2 + 30 = 61.
        val baseline: Int = (measuredHeight - fm.bottom + fm.top) / 2 - fm.top
        val startX = measuredWidth / 2 - mRect.width() / 2
        canvas.drawText(
            progressText, startX.toFloat(), baseline.toFloat(), mPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var resultWidth = width
        var resultHeight = height
        // Any mode other than EXACTLY sizes to 2 * outsideRadius + progressWidth, e.g. radius 120
        // and width 30 give 270 px; the MeasureSpec size is then not used, AT_MOST included.
        if (widthMode != MeasureSpec.EXACTLY) {
            resultWidth = (2 * outsideRadius + progressWidth).toInt()
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            resultHeight = (2 * outsideRadius + progressWidth).toInt()
        }
        setMeasuredDimension(resultWidth, resultHeight)
    }


    /**
     * 设置当前进度，超过最大进度时取最大进度
     *
     * @param progress
     */
    @Synchronized
    fun setProgress(progress: Int) {
        // Negative values are ignored and leave the current progress; values above maxProgress are
        // clamped, e.g. 150 with max 100 draws 100.
        if (progress < 0) {
            return
        }
        val tempProgress = if (progress > maxProgress) maxProgress else progress
        startAnim(tempProgress)
    }

    /**
     * 方向枚举
     */
    enum class DirectionEnum private constructor(private val direction: Int, val degree: Float) {
        /**
         * Angles follow Canvas: 0 at three o'clock, rising clockwise, so 90 is the bottom and 270
         * the top.
         */
        LEFT(0, 180f),  // 方向 左
        TOP(1, 270f),  // 方向 上
        RIGHT(2, 0f),  // 方向 右
        BOTTOM(3, 90f),  // 方向 下
        ;

        /**
         * 比较是否为同一方向
         */
        fun equalsDescription(direction: Int): Boolean {
            return this.direction == direction
        }

        companion object {
            /**
             * 通过数值获取方向枚举，未匹配时返回RIGHT
             *
             * @param direction 数值
             * @return 枚举
             */
            private fun getDirection(direction: Int): DirectionEnum {
                for (directionEnum in values()) {
                    if (directionEnum.equalsDescription(direction)) {
                        return directionEnum
                    }
                }
                // Codes with no match, such as 7, fall back to RIGHT, starting at 0 degrees.
                return RIGHT
            }

            /**
             * 获取开始角度
             */
            fun getDegree(direction: Int): Float {
                return getDirection(direction).degree
            }
        }
    }
}

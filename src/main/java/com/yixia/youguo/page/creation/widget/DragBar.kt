/*
 * Draws two handle bitmaps joined by a top and a bottom line that mark a crop range, and lets the
 * user drag either handle horizontally. Each handle's x is halfSize plus its crop minus
 * listScrolled, so scrollTo shifts the drawing without changing the crops. A touch picks one
 * handle for the whole gesture. moveHandle clamps each step by the min span, max span and length
 * limits, and TouchCallback hears every step and the final crop on release. If the finger is held
 * near either edge for over a second, the event is replayed every 7 ms on the main thread to keep
 * nudging the handle.
 */
package com.yixia.youguo.page.creation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import util.DensityUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.yixia.youguo.R

/*
* 当前图标的状态
*/
const val TOUCH_NONE = 0


/**
 * Set while a gesture drags the left handle, whose bitmap is drawn ending at frontX.
 */
const val TOUCH_FRONT = 1


/**
 * Set while a gesture drags the right handle, whose bitmap is drawn starting at behindX.
 */
const val TOUCH_BEHIND = 2

class DragBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Built in onMeasure, scaled to 16dp wide and the measured height; while either is null, hit
     * tests fail.
     */
    private var frontImage: Bitmap? = null
    private var behindImage: Bitmap? = null

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = DensityUtil.dp2px(context, 2f)
    }

    /**
     * Finger x of the previous event in the current drag; null means no handle drag is in
     * progress, and onTouchEvent consumes ACTION_UP only when it is set.
     */
    private var lastX: Float? = null
    private var touchPosition = 0

    /**
     * Pixel offsets of the two handles from halfSize; behindCrop minus frontCrop is the selected
     * span, which dragging keeps between mMin and mMax.
     */
    private var behindCrop = 0f
    private var frontCrop = 0f

    private var mMin = 0f
    private var mMax = 0f

    /**
     * Upper bound for behindCrop; dragging keeps frontCrop at or above 0.
     */
    private var mLength = 0f

    private var listScrolled = 0

    /**
     * Auto-scroll x thresholds at 20% and 80% of the measured width; a 1080px view gives 216 and
     * 864.
     */
    private var frontAutoScroll = 0f
    private var behindAutoScroll = 0f

    /**
     * Largest step per auto-scroll tick; the remaining room also caps it.
     */
    private val autoDistance by lazy {
        DensityUtil.dp2px(context, 3f)
    }
    private val lineHeight by lazy {
        DensityUtil.dp2px(context, 1f)
    }

    interface TouchCallback {

        /**
         * Called after each applied step with the moved handle's new crop and the negated
         * auto-scroll step, which is 0 when not auto-scrolling.
         */
        fun onTouchMove(position: Int, length: Float, direction: Float)

        /**
         * Called on ACTION_UP or ACTION_CANCEL with the dragged handle's final crop.
         */
        fun onTouchDone(position: Int, length: Float)

    }

    private var touchCallback: TouchCallback? = null

    /**
     * Pending delayed replay of the last event; it is disposed before another is scheduled and on
     * release, so at most one replay chain runs.
     */
    private var disposable: Disposable? = null
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Decodes only while a bitmap is missing, so later measure passes keep the first size and
        // halfSize even if the view is resized.
        if (behindImage == null || frontImage == null) {
            behindImage?.recycle()
            frontImage?.recycle()
            val dp16 = DensityUtil.dp2px(context, 16f)
            val height = MeasureSpec.getSize(heightMeasureSpec)
            val front = BitmapFactory.decodeResource(
                resources, R.drawable.iv_edit_video_front
            )
            val behind = BitmapFactory.decodeResource(
                resources, R.drawable.iv_edit_video_behind
            )
            // Both bitmaps use the scale derived from the behind image, so the two come out the
            // same size only if both resources share dimensions.
            val scaleWidth = dp16 / behind.width
            val scaleHeight = height / behind.height.toFloat()
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            frontImage = Bitmap.createBitmap(
                front, 0, 0, front.width, front.height,
                matrix, true
            )
            behindImage = Bitmap.createBitmap(
                behind, 0, 0, behind.width, behind.height,
                matrix, true
            )
            behind.recycle()
            front.recycle()
            val width = MeasureSpec.getSize(widthMeasureSpec)
            frontAutoScroll = width * 0.2f
            behindAutoScroll = width * 0.8f
            halfSize = width / 2
        }
    }

    private var halfSize = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Release ends the drag: the replay stops, the listener gets the final crop, and the event
        // is consumed only if a drag had started.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            disposable?.dispose()
            if (lastX != null) {
                when (touchPosition) {
                    TOUCH_FRONT -> {
                        touchCallback?.onTouchDone(touchPosition, frontCrop)
                    }
                    TOUCH_BEHIND -> {
                        touchCallback?.onTouchDone(touchPosition, behindCrop)
                    }
                }

                lastX = null
                touchPosition = TOUCH_NONE
                return true
            }
            return false
        }
        // A handle is chosen only while none is active, so it stays for the rest of the gesture;
        // where the hit zones overlap, the front handle wins.
        if (touchPosition == TOUCH_NONE && isTouchFront(event)) {
            touchPosition = TOUCH_FRONT
        } else if (touchPosition == TOUCH_NONE && isTouchBehind(event)) {
            touchPosition = TOUCH_BEHIND
        }
        return when (touchPosition) {
            TOUCH_FRONT -> {
                touchFront(event)
                true
            }
            TOUCH_BEHIND -> {
                touchBehind(event)
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

    /**
     * The hit zone is horizontal only, strictly inside the bitmap that ends at frontX; halfSize
     * 540, frontCrop 100, listScrolled 0 and a 48px bitmap give 592 < x < 640.
     */
    private fun isTouchFront(event: MotionEvent): Boolean {
        val width = frontImage?.width ?: return false
        val frontX = halfSize + frontCrop - listScrolled
        return event.x > frontX - width && event.x < frontX
    }

    private fun isTouchBehind(event: MotionEvent): Boolean {
        val width = behindImage?.width ?: return false
        val behindX = halfSize + behindCrop - listScrolled
        return event.x > behindX && event.x < behindX + width
    }


    @SuppressLint("CheckResult")
    @Suppress("CheckResult")
    private fun touchFront(event: MotionEvent) {
        // The first event of a drag only records lastX; movement is measured from the second event
        // on.
        val last = lastX
        if (last != null) {
            val move = event.x - last
            val imageLeft = halfSize + frontCrop - (frontImage?.width ?: 0) - listScrolled
            // roomLeft is how far the handle can go left before frontCrop drops below 0 or the
            // span exceeds mMax; roomRight is how far right before the span falls under mMin.
            // frontCrop 50, behindCrop 400, mMin 100 and mMax 500 give roomLeft 50 and roomRight
            // 250.
            val roomLeft = Math.min(frontCrop, frontCrop - (behindCrop - mMax))
            val roomRight = behindCrop - mMin - frontCrop
            // A leftward step counts only when the finger is at or left of the bitmap's left edge,
            // and a rightward step only when it is at or right of it; steps with no room are
            // dropped.
            if (!((move < 0 && roomLeft <= 0) || (move < 0 && event.x > imageLeft) ||
                        (move > 0 && event.x < imageLeft) || (move > 0 && roomRight <= 0))
            ) {
                // 长按靠近边缘时自动滚动
                val scroll = if (event.eventTime - event.downTime > 1000 && event.x < frontAutoScroll && roomLeft > 0) {
                    // At the left edge scroll is positive, so moveHandle shifts the handle left by
                    // up to autoDistance; at the right edge it is negative and shifts the handle
                    // right.
                    Math.min(autoDistance, roomLeft)
                } else if (event.eventTime - event.downTime > 1000 && event.x > behindAutoScroll) {
                    -Math.min(autoDistance, roomRight)
                } else {
                    0f
                }
                disposable?.dispose()
                if (scroll != 0f) {
                    // The copy keeps the original x and downTime. When it is replayed its move is
                    // 0, because lastX already equals that x, and the held-time test still passes.
                    // Each replay schedules the next until the room runs out or a new event
                    // disposes it.
                    val eventObservable =
                        Observable.just(MotionEvent.obtain(event)).delay(7, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                    disposable = eventObservable.subscribe({
                        touchFront(it)
                        it.recycle()
                    }, Functions.ON_ERROR_MISSING)
                }
                moveHandle(TOUCH_FRONT, move, roomLeft, roomRight, scroll)
            }
        }
        lastX = event.x
    }

    @SuppressLint("CheckResult")
    @Suppress("CheckResult")
    private fun touchBehind(event: MotionEvent) {
        val last = lastX
        if (last != null) {
            val move = event.x - last
            val imageLeft = halfSize + behindCrop - listScrolled
            // roomLeft keeps the span at least mMin; roomRight keeps behindCrop within mLength and
            // the span within mMax. frontCrop 50, behindCrop 400, mMin 100, mMax 500 and mLength
            // 600 give roomLeft 250 and roomRight 150.
            val roomLeft = behindCrop - frontCrop - mMin
            val roomRight = Math.min(mLength - behindCrop, frontCrop + mMax - behindCrop)
            // Same guard as the front handle, except that zero room passes here; moveHandle then clamps
            // the step to 0.
            if (!((move > 0 && event.x < imageLeft) || (move < 0 && event.x > imageLeft) ||
                        (move > 0 && roomRight < 0) || (move < 0 && roomLeft < 0))
            ) {
                // 长按靠近边缘时自动滚动
                val scroll = if (event.eventTime - event.downTime > 1000 && event.x < frontAutoScroll && roomLeft > 0) {
                    Math.min(autoDistance, roomLeft)
                } else if (event.eventTime - event.downTime > 1000 && event.x > behindAutoScroll) {
                    -Math.min(autoDistance, roomRight)
                } else {
                    0f
                }
                disposable?.dispose()
                if (scroll != 0f) {
                    val eventObservable =
                        Observable.just(MotionEvent.obtain(event)).delay(7, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                    disposable = eventObservable.subscribe({
                        touchBehind(it)
                        it.recycle()
                    }, Functions.ON_ERROR_MISSING)
                }
                moveHandle(TOUCH_BEHIND, move, roomLeft, roomRight, scroll)
            }
        }
        lastX = event.x
    }

    /**
     * Applies move minus scroll, clamped to [-roomLeft, roomRight]. For example, move -8 with
     * scroll 0 and roomLeft 5 gives -5. The listener receives the new crop and -scroll.
     */
    private fun moveHandle(position: Int, move: Float, roomLeft: Float, roomRight: Float, scroll: Float) {
        var moveLength: Float = move - scroll
        if (moveLength < 0 && roomLeft + moveLength < 0) {
            moveLength = -roomLeft
        }
        if (moveLength > 0 && roomRight < moveLength) {
            moveLength = roomRight
        }
        if (position == TOUCH_FRONT) {
            frontCrop += moveLength
        } else {
            behindCrop += moveLength
        }
        // Redraws before notifying; the callback fires even when clamping cut the step to 0.
        invalidate()
        touchCallback?.onTouchMove(
            position,
            if (position == TOUCH_FRONT) {
                frontCrop
            } else {
                behindCrop
            },
            -scroll
        )
    }

    override fun onDraw(canvas: Canvas) {
        // 判断是否有图片资源

        val frontX = halfSize + frontCrop - listScrolled
        frontImage?.let {
            val left = frontX - it.width
            // Skipped once the bitmap lies wholly left of the view or has been recycled.
            if (!it.isRecycled && left + it.width > 0) {
                canvas.drawBitmap(
                    it, left, 0f, mPaint
                )
            }
        }
        val behindX = halfSize + behindCrop - listScrolled
        behindImage?.let {
            if (!it.isRecycled && behindX + it.width > 0) {
                canvas.drawBitmap(
                    it, behindX, 0f, mPaint
                )
            }
        }
        // 绘制上边框
        canvas.drawLine(
            frontX,
            0f,
            behindX,
            0f,
            mPaint
        )

        // 绘制下边框
        canvas.drawLine(frontX, height.toFloat(), behindX, height.toFloat(), mPaint)
    }

    fun scrollTo(scroll: Int) {
        // Only the drawing offset changes; crops stay in list coordinates, which is why hit tests
        // also subtract listScrolled.
        listScrolled = scroll
        invalidate()
    }

    fun setCrop(front: Float, behind: Float) {
        // Does not invalidate; the new positions show on the next draw.
        frontCrop = front
        behindCrop = behind
    }

    fun setLimit(min: Float, max: Float) {
        mMin = min
        mMax = max
        // behindCrop is reset to mMax capped at mLength, so setLength must be called first; while
        // mLength is still 0, the behind handle lands at 0.
        behindCrop = mMax.coerceAtMost(mLength)
    }

    fun setLength(length: Float) {
        mLength = length
    }

    fun setTouchCallback(touchCallback: TouchCallback?) {
        this.touchCallback = touchCallback
    }
}

/*
 * Turns raw touches into video-player gestures and reports them through a VideoGestureLayoutEvent
 * to the registered GestureCallbacks. doTouchEvent routes each event either to the platform
 * GestureDetector, which handles taps, long press and one-finger scrolls, or to a
 * ScaleGestureDetector, which takes over once a second finger lands. gestureFlag holds the gesture
 * chosen for the current touch sequence, and canIn limits that choice to the first scroll; both
 * reset on up or cancel. Lock, side zones, drag, long press, multi-touch and gesture handling as a
 * whole are switched by setters and read on each event. All zone tests are measured against
 * mWidth, which onLayout refreshes.
 */
package com.yixia.module.video.core.view.display

import util.DensityUtil
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.IntRange
import kotlin.math.abs

private const val STEP_PROGRESS = 1.0f

open class VideoGestureLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val gestureDetector: GestureDetector
    private val scaleDetector: ScaleGestureDetector

    private val callback = VideoGestureLayoutEvent()

    /**
     * One of the GESTURE_ constants. Any value other than GESTURE_DEFAULT blocks a new long press,
     * scroll classification and multi-pointer takeover until the sequence ends.
     */
    private var gestureFlag = 0
    private var canIn = true //是否可以进入判断横向滚动
    private var enableSides = false
    private var enableGesture = false
    private var lock = false
    /**
     * Laid-out width in pixels; it stays 0 until the first onLayout, and every side-zone test and
     * progress fraction is scaled by it.
     */
    private var mWidth = 0f
    private var enableMultiplePoints = false
    private var enableLongPress = false
    private var enableDrag = false

    init {
        gestureDetector = GestureDetector(getContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                //单击确认（第一下单击松开，并没有第二下按下）
                override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
                    // Reported even while locked, unlike double tap and long press.
                    callback.onSingleClick(3)
                    return true
                }

                override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
                    if (!lock) {
                        callback.onDoubleClick(3)
                    }
                    return true
                }

                //返回是否要响应事件
                override fun onDown(event: MotionEvent): Boolean {
                    // With sides enabled, a down in the outer sixth on either edge keeps the
                    // parent from intercepting; for example, width 1080 gives x < 180 or x > 900.
                    // When locked, every down does this. Returning true keeps the detector
                    // tracking the sequence.
                    if ((enableSides && (event.x < mWidth / 6 || event.x > mWidth * 5 / 6)) || lock) {
                        this@VideoGestureLayout.requestDisallowInterceptTouchEvent(true)
                    }
                    return true
                }

                override fun onLongPress(e: MotionEvent) {
                    if (!lock && enableLongPress
                        && gestureFlag == GESTURE_DEFAULT
                    ) {
                        // Setting the flag stops the scrolls that follow from being classified,
                        // since classification requires GESTURE_DEFAULT.
                        gestureFlag = GESTURE_LONG_PRESS
                        callback.onLongPress(3)
                    }
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    if (lock) {
                        return false
                    }
                    if (e1 != null) {
                        val x = e1.x
                        //只用判断第一次！
                        if (canIn && gestureFlag == GESTURE_DEFAULT) {
                            if (abs(distanceX) >= abs(distanceY)) {
                                this@VideoGestureLayout.requestDisallowInterceptTouchEvent(true)
                                gestureFlag = GESTURE_HORIZONTAL
                                callback.onStartTouch(3)
                            } else if (enableSides && x < mWidth / 6) {
                                gestureFlag = GESTURE_LIGHTNESS
                                callback.onStartTouch(1)
                            } else if (enableSides && x > mWidth * 5 / 6) {
                                gestureFlag = GESTURE_VOICE
                                callback.onStartTouch(5)
                            } else if (abs(distanceY) >= abs(distanceX)) {
                                requestDisallowInterceptTouchEvent(true)
                                gestureFlag = GESTURE_DRAG_WHOLE
                                callback.onStartTouch(4)
                            }
                            canIn = false
                        }
                        when (gestureFlag) {
                            GESTURE_VOICE -> {
                                // Volume continues only while the finger stays in the right
                                // quarter, x >= 810 on a 1080 px view. Each scroll step of at
                                // least DensityUtil.dp2px(context, 1f) counts once: positive
                                // distanceY, the finger moving up, gives +1, and the reverse gives
                                // -1.
                                if (e2.x < mWidth * 3 / 4) {
                                    return false
                                }
                                if (distanceY >= DensityUtil.dp2px(getContext(), 1f)) {
                                    onVoice(1)
                                } else if (distanceY <= -DensityUtil.dp2px(getContext(), 1f)) {
                                    onVoice(-1)
                                }
                            }
                            GESTURE_LIGHTNESS -> {
                                // Brightness needs the finger in the left quarter, x <= 270 on a
                                // 1080 px view, and a step of at least 2 px; upward movement gives
                                // +1 and downward gives -1.
                                if (e2.x > mWidth / 4 || abs(distanceY) < 2) {
                                    return false
                                }
                                onLightness(if (distanceY >= 0) 1 else -1)
                            }
                            GESTURE_HORIZONTAL -> {
                                // Reports the total displacement from the down point as a fraction
                                // of width, not the per-step delta: a 270 px move right on a 1080
                                // px view gives 0.25, and leftward moves give negatives.
                                callback.onProgressChanged((e2.x - e1.x) / mWidth)
                            }
                            GESTURE_DRAG_WHOLE -> {
                                if (enableDrag) {
                                    // Passes the total vertical offset from the down point in
                                    // pixels; with drag disabled, the gesture is still claimed but
                                    // nothing is reported.
                                    callback.onDrag(e2.y - e1.y)
                                }
                            }
                            else -> {}
                        }
                        return super.onScroll(e1, e2, distanceX, distanceY)
                    }

                    // Without a starting event, nothing is classified or reported.
                    return false
                }
            })

        scaleDetector = ScaleGestureDetector(context,
            object : ScaleGestureDetector.OnScaleGestureListener {
                override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
                    // Once scaling starts, the parent is kept from intercepting, so it cannot take
                    // over the multi-finger gesture.
                    this@VideoGestureLayout.requestDisallowInterceptTouchEvent(true)
                    return true
                }

                override fun onTransform(distanceX: Float, distanceY: Float, change: Float) {
                    this@VideoGestureLayout.requestDisallowInterceptTouchEvent(true)
                    callback.onTransform(distanceX, distanceY, change)
                }

                override fun onScaleEnd(detector: ScaleGestureDetector?) {}

            })

        gestureDetector.setIsLongpressEnabled(true)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // measuredWidth is read after layout, so a width change affects the zones only from the
        // next layout on.
        mWidth = measuredWidth.toFloat()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false for ACTION_DOWN means the view gets no further events of that sequence,
        // so touches pass to whatever lies behind it. The flag is checked only at down, so
        // toggling it mid-gesture has no effect until the next down.
        if (!enableGesture && event.action == MotionEvent.ACTION_DOWN) {
            return false
        }
        return doTouchEvent(event)
    }

    private fun doTouchEvent(event: MotionEvent): Boolean {

        // The reset runs before dispatch, so the detectors see this up or cancel with the flag
        // already back at GESTURE_DEFAULT. onStopTouch fires on every up or cancel, receiving
        // GESTURE_DEFAULT after a plain tap.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            callback.onStopTouch(gestureFlag)
            gestureFlag = GESTURE_DEFAULT
            canIn = true
        }
        // Feeding the down lets the scale detector see the start of the sequence before a second
        // pointer arrives.
        if (event.action == MotionEvent.ACTION_DOWN && enableMultiplePoints) {
            //判断多点触控
            scaleDetector.onTouchEvent(event)
        }
        // A second finger takes over only when no other gesture has been chosen. A synthetic
        // cancel built with MotionEvent.obtain is sent to the gesture detector, so it drops any
        // pending tap, long press or scroll from the first finger.
        if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN && enableMultiplePoints
            && gestureFlag == GESTURE_DEFAULT
            && !lock
        ) {
            gestureFlag = GESTURE_MULTIPLE_POINTERS
            requestDisallowInterceptTouchEvent(true)//不拦截
            gestureDetector.onTouchEvent(
                MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    MotionEvent.ACTION_CANCEL,
                    event.x,
                    event.y,
                    0
                )
            )
            //再具体实现缩放操作
            return scaleDetector.onTouchEvent(event)
        }

        // After takeover, every event up to the final up goes only to the scale detector.
        return if (gestureFlag == GESTURE_MULTIPLE_POINTERS) {
            scaleDetector.onTouchEvent(event)
        } else {
            gestureDetector.onTouchEvent(event)
        }
    }

    private fun getActionMaskedName(id: Int): String {
        return when (id) {
            MotionEvent.ACTION_DOWN -> "MotionEvent.ACTION_DOWN"
            MotionEvent.ACTION_UP -> "MotionEvent.ACTION_UP"
            MotionEvent.ACTION_MOVE -> "MotionEvent.ACTION_MOVE"
            MotionEvent.ACTION_CANCEL -> "MotionEvent.ACTION_CANCEL"
            MotionEvent.ACTION_POINTER_DOWN -> "MotionEvent.ACTION_POINTER_DOWN"
            MotionEvent.ACTION_POINTER_UP -> "MotionEvent.ACTION_POINTER_UP"
            else -> id.toString()
        }
    }

    /**
     * 改变亮度
     *
     * @param value 亮度顺序调节：1，亮度逆序调节：-1
     */
    private fun onLightness(@IntRange(from = -1, to = 1) value: Int) {
        callback.onLightnessChanged(value)
    }

    /**
     * 改变音量
     *
     * @param value 音量顺序调节：1，音量逆序调节：-1
     */
    private fun onVoice(@IntRange(from = -1, to = 1) value: Int) {
        callback.onVoiceChanged(value)
    }

    fun addGestureCallback(callback: GestureCallback) {
        // Duplicates are ignored by VideoGestureLayoutEvent.addCallback.
        this.callback.addCallback(callback)
    }

    fun removeGestureCallback(callback: GestureCallback) {
        this.callback.removeCallback(callback)
    }

    fun isLock(): Boolean {
        return lock
    }

    /**
     * While locked, double tap, long press, scrolls and multi-pointer takeover are suppressed, and
     * every down stops parent interception; single taps are still reported.
     */
    fun setLock(lock: Boolean) {
        this.lock = lock
    }

    fun setEnableDrag(enable: Boolean) {
        enableDrag = enable
    }

    fun setEnableGesture(enable: Boolean) {
        enableGesture = enable
    }

    fun setEnableLongPress(enable: Boolean) {
        enableLongPress = enable
    }

    fun setEnableMultiplePoints(enable: Boolean) {
        enableMultiplePoints = enable
    }

    fun setEnableSides(enable: Boolean) {
        enableSides = enable
    }

    /**
     * 指手势
     */
    companion object {
        /**
         * 默认
         */
        private const val GESTURE_DEFAULT = 0

        /**
         * 亮度手势
         */
        private const val GESTURE_LIGHTNESS = 1

        /**
         * 水平滑动
         */
        private const val GESTURE_HORIZONTAL = 2

        /**
         * 音量手势
         */
        private const val GESTURE_VOICE = 3

        /**
         * 拖动整个页面
         */
        private const val GESTURE_DRAG_WHOLE = 4

        /**
         * 长按手势
         */
        private const val GESTURE_LONG_PRESS = 5

        /**
         * 多点触控
         */
        private const val GESTURE_MULTIPLE_POINTERS = 6
    }


}

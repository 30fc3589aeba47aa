package com.yixia.module.video.core.view.display

import util.DensityUtil
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 兼容性ScaleGestureDetector
 */
internal class ScaleGestureDetector(context: Context, listener: OnScaleGestureListener) {
	
	private var mCurrSpan = 0f
	private var mCurrSpanX = 0f
	private var mCurrSpanY = 0f
	private var mCurrTime: Long = 0
	private var mInProgress = false
	private var mInitialSpan = 0f
	private var mPrevSpan = 0f
	private var mPrevSpanX = 0f
	private var mPrevSpanY = 0f
	private var mPrevTime: Long = 0
	private var mPrevFocusPoint = PointF(0F, 0F)
	private var mCurrFocusPoint = PointF(0F, 0F)
	private var mListener: OnScaleGestureListener? = listener
	private var mSpanSlop: Int
	private var mMinSpan: Int
	
	init {
		val configuration = ViewConfiguration.get(context)
		// A scale starts only once the span has moved more than twice the touch slop from its
		// baseline.
		mSpanSlop = configuration.scaledTouchSlop * 2
		// No scale starts while fingers are closer than this span. The platform value is used from
		// Android 10 onward, and a fixed 150dp before that.
		mMinSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			configuration.scaledMinimumScalingSpan
		} else {
			// 兼容Android9及以下
			DensityUtil.dp2px(context, 150).toInt()
		}
	}

    /**
     * 测量两点之间的距离
     */
    private fun getDistanceOfPoints(first: PointF, second: PointF): Float {
        return sqrt((first.y - second.y).toDouble().pow(2.0) + (first.x - second.x).toDouble().pow(2.0))
            .toFloat()
    }

	private fun getScaleFactor(): Float {
		// A zero previous span would divide by zero, so it reports 1, meaning no scaling.
		return if (mPrevSpan > 0) mCurrSpan / mPrevSpan else 1F
	}
	
	fun onTouchEvent(event: MotionEvent): Boolean {
		mCurrTime = event.eventTime
		var streamComplete: Boolean
		val action = event.actionMasked
		val count: Int = event.pointerCount
		run {
			// 按下、抬起或新增手指时重新开始计算
			streamComplete =
				action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_UP ||
					action == MotionEvent.ACTION_POINTER_DOWN
		}
		val isPointerUp = action == MotionEvent.ACTION_POINTER_UP
		// On pointer up, the lifting finger is left out of the focus and the span.
		// ACTION_POINTER_UP needs at least two pointers, so div is never below 1.
		val skipIndex = if (isPointerUp) event.actionIndex else -1
		// Determine focal point
		var sumX = 0f
		var sumY = 0f
		val div = if (isPointerUp) count - 1 else count
		for (i in 0 until count) {
			if (skipIndex == i) continue
			sumX += event.getX(i)
			sumY += event.getY(i)
		}
		val focusX = sumX / div
		val focusY = sumY / div
        mCurrFocusPoint = PointF(focusX, focusY)
		
		// Determine average deviation from focal point
		var devSumX = 0f
		var devSumY = 0f
		for (i in 0 until count) {
			if (skipIndex == i) continue
			devSumX += abs(event.getX(i) - focusX)
			devSumY += abs(event.getY(i) - focusY)
		}
		val devX = devSumX / div
		val devY = devSumY / div
		
		// Span is the average distance between touch points through the focal point;
		// i.e. the diameter of the circle with a radius of the average deviation from
		// the focal point.
		val spanX = devX * 2
		val spanY = devY * 2
		// For example, spanX 300 and spanY 400 give a span of 500.
		val span = hypot(spanX.toDouble(), spanY.toDouble()).toFloat()
		
		// Dispatch begin/end events as needed.
		// Span changes within mSpanSlop do not start a scale.
		val wasInProgress = mInProgress
		if (mInProgress && streamComplete) {
            mListener?.let {
				it.onScaleEnd(this)
            }
			mInProgress = false
			mInitialSpan = span
		}
		if (streamComplete) {
			mCurrSpanX = spanX
			mPrevSpanX = mCurrSpanX
			mCurrSpanY = spanY
			mPrevSpanY = mCurrSpanY
			mCurrSpan = span
			mPrevSpan = mCurrSpan
			mInitialSpan = mPrevSpan
		}
		
		// A scale begins only when the span is at least mMinSpan and either a scale was just cut
		// short by a finger change or the span has moved past the slop.
		if (!mInProgress && span >= mMinSpan && (wasInProgress || abs(span - mInitialSpan) > mSpanSlop)) {
			mCurrSpanX = spanX
			mPrevSpanX = mCurrSpanX
			mCurrSpanY = spanY
			mPrevSpanY = mCurrSpanY
			mCurrSpan = span
			mPrevSpan = mCurrSpan
			mPrevTime = mCurrTime
			mInProgress = true
            mListener?.let {
                it.onScaleBegin(this)
            }
		}
		
		// Handle motion; focal point and span/scale factor are changing.
		if (action == MotionEvent.ACTION_MOVE) {
			mCurrSpanX = spanX
			mCurrSpanY = spanY
			mCurrSpan = span
			if (mInProgress) {
				mListener?.let {
					// The focal point's previous position minus its current one, so the value is
					// positive when the fingers move left or up.
					it.onTransform(
						mPrevFocusPoint.x - mCurrFocusPoint.x,
						mPrevFocusPoint.y - mCurrFocusPoint.y,
						getScaleFactor()
					)
				}
			}
			// The previous values advance on every move, so each factor is relative to the last
			// event, not to the gesture start.
			mPrevSpanX = mCurrSpanX
			mPrevSpanY = mCurrSpanY
			mPrevSpan = mCurrSpan
			mPrevTime = mCurrTime
			mPrevFocusPoint = mCurrFocusPoint
		}
		// Every event is consumed.
		return true
	}
	
	
	/**
	 * The Boolean returned by onScaleBegin is ignored by this detector.
	 */
	interface OnScaleGestureListener {
		/**
		 * Reports the movement of the focal point and the scale factor
		 * while a scale is in progress.
		 *
		 * @param distanceX Horizontal movement of the focal point.
		 * @param distanceY Vertical movement of the focal point.
		 * @param change Scale factor since the previous event.
		 */
		fun onTransform(
		    distanceX: Float,
		    distanceY: Float,
		    change: Float
		)
		
		/**
		 * Responds to the beginning of a scaling gesture.
		 *
		 * @param detector The detector reporting the event.
		 */
		fun onScaleBegin(detector: ScaleGestureDetector?): Boolean
		
		/**
		 * Responds to the end of a scale gesture.
		 *
		 * @param detector The detector reporting the event.
		 */
		fun onScaleEnd(detector: ScaleGestureDetector?)
	}
}

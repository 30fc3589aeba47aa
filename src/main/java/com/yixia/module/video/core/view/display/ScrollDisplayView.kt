/*
 * Lets the video display be panned and zoomed, then animates it into one of three layouts: fitting
 * the parent's height, fitting its width, or a free position clamped to the parent's edges. The
 * model field records the current layout, and animAutoResize or changeResizeMode pick the next
 * layout from it. The fixed layouts animate toward the target, then restore scale 1 and hand
 * sizing to setResizeMode.
 */
package com.yixia.module.video.core.view.display

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IntDef
import com.yixia.module.video.core.view.AspectRatioFrameLayout

class ScrollDisplayView : VideoDisplayView {

	@IntDef(
		SmallModel.MODEL_HEIGHT,
		SmallModel.MODEL_WIDTH,
		SmallModel.MODEL_CUSTOMIZE
	)
	@Retention(AnnotationRetention.SOURCE)
	annotation class SmallModel {
		companion object {
			const val MODEL_HEIGHT = 1
			const val MODEL_WIDTH = 2
			const val MODEL_CUSTOMIZE = 3
		}
	}

	/**
	 * Current layout, one of the SmallModel values.
	 */
	private var model: Int = SmallModel.MODEL_HEIGHT

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	)

	private fun scrollFixedHeight(withAnim: Boolean) {
		// Target scale is parent height over own height, e.g. 1920 over 1080 gives about 1.78.
		val scale = (parent as View).height.toFloat() / height.toFloat()
		// Zero over zero gives NaN, so with both heights zero the mode is set at once without
		// animating.
		if (scale.isNaN()) {
			setResizeMode(AspectRatioFrameLayout.RESIZE_FIXED_HEIGHT)
			return
		}
		val props = AnimatorSet()
		props.playTogether(
			ObjectAnimator.ofFloat(this, "scaleX", scaleX, scale),
			ObjectAnimator.ofFloat(this, "scaleY", scaleY, scale),
			ObjectAnimator.ofFloat(this, "translationX", translationX, 0F),
			ObjectAnimator.ofFloat(this, "translationY", translationY, 0F)
		)
		// A zero duration still runs the set, so the end listener still switches the resize mode.
		props.duration = if (withAnim) 350L else 0L
		props.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) = Unit
			override fun onAnimationEnd(animation: Animator) {
				this@ScrollDisplayView.scaleX = 1F
				this@ScrollDisplayView.scaleY = 1F
				setResizeMode(AspectRatioFrameLayout.RESIZE_FIXED_HEIGHT)
			}
			override fun onAnimationCancel(animation: Animator) = Unit
			override fun onAnimationRepeat(animation: Animator) = Unit
		})
		props.start()
	}

	private fun scrollFixedWidth(withAnim: Boolean) {
		val scale = (parent as View).width.toFloat() / ((right - left).toFloat())
		if (scale.isNaN()) {
			setResizeMode(AspectRatioFrameLayout.RESIZE_FIXED_WIDTH)
			return
		}
		val props = AnimatorSet()
		props.playTogether(
			ObjectAnimator.ofFloat(this, "scaleX", scaleX, scale),
			ObjectAnimator.ofFloat(this, "scaleY", scaleY, scale),
			ObjectAnimator.ofFloat(this, "translationX", translationX, 0F),
			ObjectAnimator.ofFloat(this, "translationY", translationY, 0F)
		)
		props.duration = if (withAnim) 350L else 0L
		props.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) = Unit
			override fun onAnimationEnd(animation: Animator) {
				this@ScrollDisplayView.scaleX = 1F
				this@ScrollDisplayView.scaleY = 1F
				setResizeMode(AspectRatioFrameLayout.RESIZE_FIXED_WIDTH)
			}
			override fun onAnimationCancel(animation: Animator) = Unit
			override fun onAnimationRepeat(animation: Animator) = Unit
		})
		props.start()
	}

	/**
	 * Returns -1 when the layout stays the same, else the new mode; e.g. MODEL_HEIGHT with scaleX
	 * 1.2 switches to width fitting and returns 2. Any other case, including every call while in
	 * MODEL_CUSTOMIZE, clamps to the border and stays custom.
	 */
	fun animAutoResize(): Int {
		var newModel = model
		if (model == SmallModel.MODEL_HEIGHT && scaleX > 1F) {
			// 横向缩放
			scrollFixedWidth(true)
			newModel = SmallModel.MODEL_WIDTH
		} else if (model == SmallModel.MODEL_WIDTH && scaleX < 1F) {
			scrollFixedHeight(true)
			newModel = SmallModel.MODEL_HEIGHT
		} else {
			scrollToBorder()
			newModel = SmallModel.MODEL_CUSTOMIZE
		}
		val changed = if (model == newModel) -1 else newModel
		model = newModel
		return changed
	}

	/**
	 * Returns at once if already current; MODEL_CUSTOMIZE does nothing and returns the unchanged
	 * model.
	 */
	fun changeResizeMode(@SmallModel resizeMode: Int, withAnim: Boolean): Int {
		if (model == resizeMode) {
			return resizeMode
		}
		when (resizeMode) {
			SmallModel.MODEL_HEIGHT -> {
				scrollFixedHeight(withAnim)
				model = resizeMode
			}
			SmallModel.MODEL_WIDTH -> {
				scrollFixedWidth(withAnim)
				model = resizeMode
			}
		}
		return model
	}

	/**
	 * Swaps height and width modes without changing state; other values return the current model.
	 */
	@SmallModel
	fun exchange(@SmallModel resizeMode: Int): Int {
		return when (resizeMode) {
			SmallModel.MODEL_HEIGHT -> SmallModel.MODEL_WIDTH
			SmallModel.MODEL_WIDTH -> SmallModel.MODEL_HEIGHT
			else -> model
		}
	}

	/**
	 * An axis that fits inside the parent is recentred; one that overflows has its translation
	 * pulled back to its limit, e.g. width 1000, scaleX 1.5, left 0 gives borderWidth 250, so
	 * translationX 400 animates to 250.
	 */
	private fun scrollToBorder() {
		val animators: MutableList<Animator> = ArrayList()
		val widthWithScale = this.width * scaleX
		val heightWithScale = this.height * scaleY
		val borderWidth = (widthWithScale - this.width) / 2F - left
		val borderHeight = (heightWithScale - this.height) / 2F - top
		if (widthWithScale <= (parent as View).width) {
			animators.add(ObjectAnimator.ofFloat(this, "translationX", translationX, 0F))
		} else if (translationX > borderWidth) {
			animators.add(ObjectAnimator.ofFloat(this, "translationX", translationX, borderWidth))
		} else if (translationX < -borderWidth) {
			animators.add(ObjectAnimator.ofFloat(this, "translationX", translationX, -borderWidth))
		}
		if (heightWithScale <= (parent as View).height) {
			animators.add(ObjectAnimator.ofFloat(this, "translationY", translationY, 0F))
		} else if (translationY > borderHeight) {
			animators.add(ObjectAnimator.ofFloat(this, "translationY", translationY, borderHeight))
		} else if (translationY < -borderHeight) {
			animators.add(ObjectAnimator.ofFloat(this, "translationY", translationY, -borderHeight))
		}
		val animatorSet = AnimatorSet()
		animatorSet.playTogether(animators)
		animatorSet.duration = 350L
		animatorSet.start()
	}

	fun reset() {
		translationX = 0F
		translationY = 0F
		scaleX = 1F
		scaleY = 1F
	}

	/**
	 * Distances are subtracted; scale is clamped to 0.3..2, e.g. 1.8 times 1.25 becomes 2, and
	 * scaleY copies scaleX to stay uniform.
	 */
	fun transform(distanceX: Float, distanceY: Float, factor: Float) {
		translationX -= distanceX
		translationY -= distanceY
		scaleX = (scaleX * factor).coerceAtMost(2F).coerceAtLeast(0.3F)
		scaleY = scaleX
	}
}

package com.yixia.module.video.core.view.display

import androidx.annotation.FloatRange
import androidx.annotation.IntRange

/**
 * 手势回调
 */
interface GestureCallback {
	/**
	 * 双击回调
	 */
	fun onDoubleClick(@EventSides sides: Int) {}

	/**
	 * 单击回调
	 */
	fun onSingleClick(@EventSides sides: Int) {}

	/**
	 * 长按回调
	 */
	fun onLongPress(@EventSides sides: Int) {}

	/**
	 * 触摸开始回调
	 */
	fun onStartTouch(@GestureFlag eventType: Int) {}

	/**
	 * 触摸结束回调
	 */
	fun onStopTouch(@GestureFlag eventType: Int) {}

	/**
	 * 播放进度改变回调
	 */
	fun onProgressChanged(@FloatRange(from = -1.0, to = 1.0) value: Float) {}

	/**
	 * 亮度变化回调
	 */
	fun onLightnessChanged(@IntRange(from = -1, to = 1) value: Int) {}

	/**
	 * 音量变化回调
	 */
	fun onVoiceChanged(@IntRange(from = -1, to = 1) value: Int) {}

	/**
	 * 拖动回调
	 */
	fun onDragChanged(dy: Float) {}

	/**
	 * [distanceX],[distanceY] 为平移距离，[factor] 为缩放比例
	 */
	fun onTransform(distanceX: Float, distanceY: Float, factor: Float) {}
}

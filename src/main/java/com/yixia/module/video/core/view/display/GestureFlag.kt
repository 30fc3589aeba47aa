/*
 * Source-only codes, restricted by IntDef to these seven constants, that tell touch start and stop
 * callbacks which gesture is active.
 */
package com.yixia.module.video.core.view.display

import androidx.annotation.IntDef

@IntDef(
	GestureFlag.INITIAL,
	GestureFlag.LIGHTNESS,
	GestureFlag.VOLUME,
	GestureFlag.PROGRESS,
	GestureFlag.CENTER_MORE,
	GestureFlag.LONG_PRESS,
	GestureFlag.MULTIPLE_POINTS,
)
@Retention(AnnotationRetention.SOURCE)
annotation class GestureFlag {
	companion object {
		const val INITIAL = 0
		const val LIGHTNESS = 1
		const val PROGRESS = 2
		const val VOLUME = 3
		const val CENTER_MORE = 4
		const val LONG_PRESS = 5
		const val MULTIPLE_POINTS = 6
	}
}

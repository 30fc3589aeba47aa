/*
 * Source-only integer codes marking which side of the view a click or press hit.
 */
package com.yixia.module.video.core.view.display

@Retention(AnnotationRetention.SOURCE)
annotation class EventSides {
	companion object {
		const val LEFT = 1
		const val CENTER = 2
		const val CENTER_X = 3
		const val CENTER_Y = 4
		const val RIGHT = 5
	}
}

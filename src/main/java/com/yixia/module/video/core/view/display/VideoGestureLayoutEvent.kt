/*
 * Fans each gesture event out to every registered GestureCallback in registration order, mapping
 * each call onto the callback method of the same meaning; onDrag becomes onDragChanged. The list
 * changes only through addCallback and removeCallback, both internal, so code outside the module
 * registers through VideoGestureLayout.
 */
package com.yixia.module.video.core.view.display

class VideoGestureLayoutEvent {

    private var callbacks = mutableListOf<GestureCallback>()

    internal fun addCallback(callback: GestureCallback) {
        // This equality check stops a callback from being registered twice, so each event reaches
        // it once.
        if (callbacks.contains(callback)) {
            return
        }
        callbacks.add(callback)
    }

    internal fun onDoubleClick(@EventSides sides: Int) {
        callbacks.forEach { it.onDoubleClick(sides) }
    }

    internal fun onDrag(dy: Float) {
        callbacks.forEach { it.onDragChanged(dy) }
    }

    internal fun onLightnessChanged(value: Int) {
        callbacks.forEach { it.onLightnessChanged(value) }
    }

    internal fun onLongPress(@EventSides sides: Int) {
        callbacks.forEach { it.onLongPress(sides) }
    }

    internal fun onProgressChanged(value: Float) {
        callbacks.forEach { it.onProgressChanged(value) }
    }

    internal fun onSingleClick(@EventSides sides: Int) {
        callbacks.forEach { it.onSingleClick(sides) }
    }

    internal fun onStartTouch(@GestureFlag eventType: Int) {
        callbacks.forEach { it.onStartTouch(eventType) }
    }

    internal fun onStopTouch(@GestureFlag eventType: Int) {
        callbacks.forEach { it.onStopTouch(eventType) }
    }

    internal fun onTransform(distanceX: Float, distanceY: Float, factor: Float) {
        callbacks.forEach { it.onTransform(distanceX, distanceY, factor) }
    }

    internal fun onVoiceChanged(value: Int) {
        callbacks.forEach { it.onVoiceChanged(value) }
    }

    internal fun removeCallback(callback: GestureCallback) {
        // Removing a callback that was never registered does nothing.
        callbacks.remove(callback)
    }

}

package transition

import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.Transition
import android.transition.TransitionSet
import preset.TransitionPresets

/**
 * The window's shared-element transitions, built from presets for the element's enter and return.
 */
object TransitionUtils {

    @JvmStatic
    fun createSet(element: TransitionPresets, content: TransitionPresets): Transition = shared()

    /**
     * As createSet; a duration and a listener, when given, apply to the returned set.
     */
    @JvmStatic
    fun createReturnSet(
        element: TransitionPresets,
        content: TransitionPresets,
        duration: Long?,
        listener: Transition.TransitionListener?
    ): Transition {
        val set = shared()
        duration?.let { set.duration = it }
        listener?.let { set.addListener(it) }
        return set
    }

    private fun shared(): TransitionSet = TransitionSet()
        .setOrdering(TransitionSet.ORDERING_TOGETHER)
        .addTransition(ChangeBounds())
        .addTransition(ChangeTransform())
        .addTransition(ChangeClipBounds())
        .addTransition(ChangeImageTransform())
}

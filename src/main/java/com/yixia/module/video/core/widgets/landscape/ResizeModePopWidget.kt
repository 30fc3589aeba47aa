/*
 * Shows a slide-in panel with two buttons that choose the picture resize mode. A click passes 2 or
 * 1 to the callback and then refreshes which button is selected from LocalState.resizeMode, so the
 * highlight moves only if that state has changed by then. The same selection refresh also runs
 * once when the panel is built. Without a callback set, clicks do nothing and the panel stays
 * open.
 */
package com.yixia.module.video.core.widgets.landscape

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import video.binding.ResizeModeBinding
import com.ixrorel.basic.anim.ViewAnimators
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.module.video.core.R
import com.yixia.module.video.core.dao.LocalState
import com.yixia.module.video.core.widgets.PopComponent
import util.DensityUtil

/**
 * 画面尺寸相关面板
 */
@SuppressLint("ClickableViewAccessibility")
class ResizeModePopWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PopComponent(context, attrs, defStyleAttr) {

    private val mWidth = DensityUtil.dp2px(context, 250).toInt()

    private val mBinding = ResizeModeBinding.inflate(LayoutInflater.from(context), this)

    private var callback: ((Int) -> Unit)? = null

    init {
        // Returning true consumes every touch on the panel, so taps do not pass through to the
        // views underneath.
        mBinding.controllerMainLayout.setOnTouchListener { _, _ -> true }

        // 操作
        val onClickListener = object : OnSingleClickListener() {
            override fun onDo(v: View) {
                // With no callback set, the click returns before dismiss, so the panel stays open.
                val callback = callback ?: return
                when (v.id) {
                    R.id.btn_speed_05_x -> {
                        // The selection is refreshed after the callback runs, so it shows
                        // LocalState.resizeMode as it stands once the callback returns.
                        callback.invoke(2)
                        setResizeMode()
                    }

                    R.id.btn_speed_200_x -> {
                        callback.invoke(1)
                        setResizeMode()
                    }
                }
                // Any click that gets past the callback check closes the panel, including one from
                // a view id not matched above.
                dismiss()
            }
        }
        mBinding.speed05xButton.setOnClickListener(onClickListener)
        mBinding.speed200xButton.setOnClickListener(onClickListener)

        // Sets the starting selection from the stored mode when the panel is built.
        setResizeMode()
    }

    private fun setResizeMode() {
        // Mode 2 selects speed05xButton and mode 1 selects speed200xButton; any other value leaves
        // both selections as they were.
        if (LocalState.resizeMode == 2) {
            mBinding.speed05xButton.isSelected = true
            mBinding.speed200xButton.isSelected = false
        } else if (LocalState.resizeMode == 1) {
            mBinding.speed05xButton.isSelected = false
            mBinding.speed200xButton.isSelected = true
        }
    }

    /**
     * Slides the panel in from mWidth to 0 with a duration argument of 250.
     */
    override fun doAnimIn() {
        ViewAnimators.ofTranslationXWithDuration(
            mBinding.controllerMainLayout,
            250,
            mWidth.toFloat(),
            0f
        ).start()
    }

    /**
     * Slides the panel back out to mWidth; the caller's listener is attached so it can react when
     * the animation ends.
     */
    override fun doAnimOut(listener: Animator.AnimatorListener?) {
        ViewAnimators.ofTranslationXWithDuration(
            mBinding.controllerMainLayout,
            250,
            0f,
            mWidth.toFloat()
        ).apply {
            addListener(listener)
            start()
        }
    }

    fun setCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    fun setStatus(v: View) {
    }
}

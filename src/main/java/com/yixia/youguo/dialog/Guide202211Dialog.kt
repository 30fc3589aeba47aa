/*
 * A full-screen guide overlay shows three guide images in turn as the user taps; the tap after the
 * third image closes it. While it is open it is registered on EventBus and sets
 * ScreenOrientation.ENABLE to false; dismiss runs the stored listener and reverses both of these.
 * An app status event whose status is not 1 also closes it. The Builder collects the binding and
 * dismiss listener, then makes the window full-screen, undimmed and non-focusable.
 */
package com.yixia.youguo.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.DisplayCutout
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import app.binding2.GuideBinding
import com.ixrorel.basic.bean.event.EventAppStatusBean
import com.yixia.youguo.R
import com.yixia.youguo.system.ScreenOrientation
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Ignores clicks that arrive within 500 ms of the previously accepted one.
 */
private inline fun View.singleClick(crossinline action: () -> Unit) {
    // As above, each view keeps its own last-click time, so a fast double tap cannot skip a guide
    // step.
    setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime = 0L
        private val TIME_INTERVAL = 500L

        override fun onClick(v: View?) {
            if (v == null) return
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
            mLastClickTime = currentTimeMillis
            action()
        }
    })
}

/**
 * With a null binding no content view is set and onCreate installs no tap handler.
 */
class Guide202211Dialog(context: Context, private val binding: GuideBinding? = null) : AppCompatDialog(context, R.style.Dialog) {

    private var listener: DialogInterface.OnDismissListener? = null

    private var disposable: Disposable? = null

    init {
        binding?.root?.let { setContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
    }

    private fun displayCutoutWidth(insets: WindowInsets?): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return insets?.displayCutout?.boundingRects?.firstOrNull()?.run { right - left } ?: 0
        } else {
            return 0
        }
    }


    /**
     * Runs the listener before the base dismiss, then removes the EventBus registration and
     * restores ScreenOrientation.ENABLE, both of which onCreate set.
     */
    override fun dismiss() {
        listener?.onDismiss(this)
        EventBus.getDefault().unregister(this)
        disposable?.dispose()
        ScreenOrientation.ENABLE = true
        super.dismiss()
    }

    /**
     * MAIN delivery means dismiss runs on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppStatusChanged(bean: EventAppStatusBean){
        if (bean.status != 1) {
            dismiss()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taps go guide1 → guide2 → guide3 → close, with guide1 checked first; if neither guide1
        // nor guide2 is visible, the very first tap closes the dialog.
        binding?.layoutBb?.singleClick {
            if (binding.iconGuide1.isVisible)  {
                binding.iconGuide1.visibility = View.GONE
                binding.iconGuide2.visibility = View.VISIBLE
            } else if (binding.iconGuide2.isVisible){
                binding.iconGuide2.visibility = View.GONE
                binding.iconGuide3.visibility = View.VISIBLE
            } else {
                dismiss()
            }
        }
        // Paired with the unregister in dismiss, so the subscription lasts exactly as long as the
        // dialog is open.
        EventBus.getDefault().register(this)
        ScreenOrientation.ENABLE = false
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start; it hides the status and navigation bars, and the layout flags
        // keep content from shifting when the bars appear.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
    }


    class Builder(private val context: Context) {
        private var listener: DialogInterface.OnDismissListener? = null
        /**
         * create reads this field, so calling create before setViewBinding throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var binding: GuideBinding


        fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): Builder {
            this.listener = listener
            return this
        }

        fun setViewBinding(binding: GuideBinding): Builder {
            this.binding = binding
            return this
        }

        fun create(): Guide202211Dialog {
            val dialog = Guide202211Dialog(context, binding)
            dialog.listener = this.listener
            // Only the tap sequence or a status event closes it, never a touch outside.
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.let { window ->
                window.setWindowAnimations(R.style.DialogAnim_Alpha)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                // With no dim and FLAG_NOT_FOCUSABLE, the screen behind stays fully visible, and
                // key events such as Back go to the focusable window behind instead of this
                // dialog.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                // Full width and full height, so the guide covers the whole screen.
                window.attributes = window.attributes.apply {
                    y = 0
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    dimAmount = 0f
                }
                window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            }
            return dialog
        }
    }
}

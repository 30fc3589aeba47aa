/*
 * Shows a full-screen, transparent guide overlay that closes itself after two seconds or when the
 * user taps it. The nested Builder collects a data-binding and a dismiss listener, then create()
 * builds the dialog and sets up its window: no dimming, not focusable, anchored bottom-centre.
 * onCreate starts the two-second timer and the tap handler. The overridden dismiss() cancels that
 * timer, so the timer and a tap never both close the dialog.
 */
package com.yixia.youguo.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import io.reactivex.rxjava3.core.Observable
import com.yixia.youguo.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so Builder.create() is the only way to get an instance and its
 * window setup.
 */
class GuideDialog private constructor(context: Context, private val binding: ViewDataBinding? = null) : AppCompatDialog(context, R.style.Dialog) {
    private var disposable: Disposable? = null
    init {
        // A null binding leaves the dialog with no content view.
        binding?.root?.apply {
            // MATCH_PARENT on both sides, so the bound layout fills the window.
            setContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }
    /**
     * Dialog隐藏
     */
    override fun dismiss() {
        // Disposing first stops a pending timer from calling dismiss() again after a tap or an
        // outside call has already closed the dialog.
        disposable?.dispose()
        super.dismiss()
    }
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each tap on the root view closes the overlay, with a 500 ms guard against repeated taps.
        binding?.root?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0

            private val TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                v?:return
                val nowTime = System.currentTimeMillis()
                // mLastClickTime starts at 0, so the first tap always passes. With taps at 10 000
                // ms and 10 300 ms, 300 < 500, so the second tap is ignored.
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                dismiss()
            }
        })

        // onCreate runs on the first show(), so the two seconds count from display. The callback
        // is moved to the main thread because dialog methods must run there.
        disposable = Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            dismiss()
        }
    }

    class Builder(private val context: Context) {
        private var listener: DialogInterface.OnDismissListener? = null
        /**
         * setViewBinding() must be called before create(). Otherwise reading this lateinit
         * property throws UninitializedPropertyAccessException.
         */
        private lateinit var binding: ViewDataBinding

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): Builder {
            this.listener = listener
            return this
        }

        fun setViewBinding(binding: ViewDataBinding): Builder {
            this.binding = binding
            return this
        }

        fun create(): GuideDialog {
            val dialog = GuideDialog(context,binding)
            dialog.setOnDismissListener(listener)

            dialog.window?.apply {
                setWindowAnimations(R.style.DialogAnim_Alpha)
                setBackgroundDrawableResource(android.R.color.transparent)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // A not-focusable window does not take key input, so key events go to the window
                // behind it.
                setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                val layoutParams: WindowManager.LayoutParams = this.attributes
                layoutParams.y = 0
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.dimAmount = 0.0f
                // Because the width and height are MATCH_PARENT, this gravity only matters if the
                // window ends up smaller than the screen.
                setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                setAttributes(layoutParams)
            }
            return dialog
        }
    }
}

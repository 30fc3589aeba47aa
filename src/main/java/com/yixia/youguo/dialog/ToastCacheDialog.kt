/*
 * Shows a short message in a fragment dialog at the bottom of the screen, and closes it 2 seconds
 * after onCreate through an RxJava timer. msg fills the text view. An action view, shown only when
 * type == 2 and stage == 1, opens MineVideosActivity with the extra page = 2. The overridden
 * dismiss disposes the timer and swallows exceptions, and onPause and onSaveInstanceState both
 * call it, so the dialog never outlives leaving the foreground. Set fields through Builder before
 * showing, because onCreateView reads them only once.
 */
package com.yixia.youguo.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.yixia.youguo.R
import com.yixia.youguo.page.mine.child.MineVideosActivity
import app.binding2.MsgActionBindingBase
import util.ScreenUtil
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 显示缓存相关消息的基本提示框
 */
class ToastCacheDialog : DialogFragment() {
    /**
     * 显示的消息
     */
    var msg: String? = null

    /**
     * 类型
     */
    var type = 0

    /**
     * 阶段
     */
    var stage = 0

    /**
     * 是否成功
     */
    var success = false

    /**
     * 启动计时
     */
    private var disposable: Disposable? = null
    /**
     * The timer is disposed first so it cannot fire dismiss again. Any Throwable from the
     * superclass dismiss is printed and not propagated, because dismiss can be reached from the
     * timer, onPause, onSaveInstanceState and the dismiss listener.
     */
    override fun dismiss() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        try {
            super.dismiss()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The countdown starts at onCreate, not when the view appears. The timer emits a single 0
        // after 2 seconds, and observeOn moves dismiss onto the main thread before it touches the
        // fragment.
        disposable = Observable.timer(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _: Long -> dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MsgActionBindingBase.inflate(inflater)
        binding.messageText.text = msg
        // Example: type 2 with stage 1 makes the action visible; type 2 with stage 0, or type 1
        // with stage 1, hides it.
        binding.tvAction.visibility = if (type == 2 && stage == 1) View.VISIBLE else View.GONE
        binding.tvAction.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v == null) {
                    return
                }
                // 判断当前点击事件与上次点击事件之间的时间间隔是否小于500毫秒，若小于则不执行点击逻辑
                val currentTime = System.currentTimeMillis()
                if (currentTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = currentTime
                // The Intent is built with the fragment's context but started from the clicked
                // view's context. Tapping the action does not dismiss the dialog; only the 500 ms
                // debounce stops duplicate launches.
                Intent(context, MineVideosActivity::class.java).apply {
                    putExtra("page", 2)
                    v.context.startActivity(this)
                }
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        // Dismisses before super.onPause, so the dialog closes whenever the host pauses.
        dismiss()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Dismisses while the state is still unsaved, before super saves it.
        dismiss()
        super.onSaveInstanceState(outState)
    }

    /**
     * show commits a fragment transaction, which throws IllegalStateException after state is
     * saved; the exception is printed and the dialog is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = dialog
        // Outside taps never cancel the dialog; the timer or the lifecycle callbacks close it.
        dialog?.setCanceledOnTouchOutside(false)
        if (dialog != null) {
            val dialogWindow = dialog!!.window
            if (dialogWindow != null) {
                // Sets a bottom-sheet style window: slide animation, transparent background, no
                // dimming.
                dialogWindow.setWindowAnimations(R.style.DialogBottom) //添加动画
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                val lp = dialogWindow.attributes

                // 距离底部距离
                lp.y = 0
                // Takes the full display width, so the message spans the screen at the bottom
                // edge.
                lp.width = ScreenUtil.getDisplayMetrics(context).widthPixels
                lp.dimAmount = 0f
                // Plain assignment replaces every flag in the copied attributes with only
                // FLAG_NOT_TOUCH_MODAL, which lets touches outside the window reach the windows
                // behind it.
                lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                dialogWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                dialogWindow.attributes = lp
            }
        }
        // Disposes the timer when the dialog closes by any route, including ones that bypass the
        // overridden dismiss.
        if (dialog != null) dialog!!.setOnDismissListener { _: DialogInterface? ->
            if (disposable != null) {
                disposable!!.dispose()
            }
        }
    }

    /**
     * Each Builder wraps one instance, and getDialog and create return that same object.
     */
    class Builder {
        private val dialog: ToastCacheDialog
        fun getDialog(): ToastCacheDialog {
            return dialog
        }

        fun setMsg(msg: String?): Builder {
            dialog.msg = msg
            return this
        }

        fun setType(type: Int): Builder {
            dialog.type = type
            return this
        }

        fun setStage(stage: Int): Builder {
            dialog.stage = stage
            return this
        }

        fun setSuccess(success: Boolean): Builder {
            dialog.success = success
            return this
        }

        fun create(): ToastCacheDialog {
            return dialog
        }

        init {
            dialog = ToastCacheDialog()
        }
    }
}

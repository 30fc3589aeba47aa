/*
 * Shows a dialog with a confirm view and a cancel view, both taken from an inflated binding. Each
 * click passes a 500 ms debounce, then runs the matching callback (doExecute or doExitAction) if
 * one is assigned, then dismisses the dialog. The callbacks are read at click time, so callers can
 * assign them after construction. The binding is public, so callers can restyle its views, and the
 * TextView extension applies a DialogButtonInfo to any of them.
 */
package com.yixia.youguo.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R
import app.binding2.TopicCollectDialogBinding

class SimpleDialog(context: Context) : AppCompatDialog(context, R.style.Dialog) {

    /**
     * Inflated with a null parent and attachToRoot false, so the root has no parent layout params
     * until init installs it as the content view.
     */
    val binding = TopicCollectDialogBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.rootView)

        // Each listener object holds its own last-click time, so confirm and cancel are throttled
        // independently. Example: accepted clicks at 1000 ms and 1300 ms; the second is dropped
        // because 300 < 500, and mLastClickTime stays 1000.
        binding.idConfirmTextview.setOnClickListener(object : View.OnClickListener {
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
                // Updated only for accepted clicks, so a burst of rapid taps is measured from the
                // first accepted tap.
                mLastClickTime = currentTime
                // The callback runs before dismiss, and the dialog still closes when no callback
                // is set.
                doExecute?.invoke()
                this@SimpleDialog.dismiss()
            }
        })
        binding.idCancelTextview.setOnClickListener(object : View.OnClickListener {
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
                // doExitAction runs only from this view; nothing in this class invokes it when the
                // dialog closes through back or outside touch.
                doExitAction?.invoke()
                this@SimpleDialog.dismiss()
            }
        })
    }

    /**
     * Only fields that are set are applied. A null text, a textSize of 0 or less, or a textColor
     * of 0 keeps the view's current value. isBold false does not reset a bold typeface.
     */
    fun TextView.text(text: DialogButtonInfo) {
        if (text.text != null) {
            this.text = text.text
        }
        if (text.textSize > 0) {
            textSize = text.textSize
        }
        if (text.textColor != 0) {
            setTextColor(text.textColor)
        }
        if (text.isBold) {
            this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    /**
     * 执行
     */
    var doExecute : (()->Unit)? =  null

    /**
     * 取消
     */
    var doExitAction : (()->Unit)? = null
}

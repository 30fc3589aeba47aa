/*
 * A two-button alert shown as a DialogFragment. Builder fills the private fields of one UIFAlert,
 * onCreateView turns each configured DialogButtonInfo into the title, message, OK and cancel views
 * of layout_ui_alert, and onActivityCreated styles the dialog window. The fields are read only in
 * those two callbacks, so they must be set before the fragment creates its view. A button with a
 * listener hands the click to it, and a button without one dismisses the dialog.
 */
package com.yixia.module.common.ui.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.yixia.module.common.ui.R

/**
 * Instances should come from Builder, which writes the private fields directly before the dialog
 * is shown.
 */
class UIFAlert : DialogFragment() {

    private var isClickOutCancel: Boolean = false

    /**
     * A null title or message leaves that view as the layout defines it, while a null OK or cancel
     * hides the button in onCreateView.
     */
    private var titleText: DialogButtonInfo? = null
    private var msgText: DialogButtonInfo? = null
    private var okText: DialogButtonInfo? = null
    private var cancelText: DialogButtonInfo? = null

    /**
     * When null, the matching button dismisses the dialog itself. When set, the listener gets the
     * dialog and which=0, and the dialog stays open unless the listener dismisses it.
     */
    private var okListener: DialogInterface.OnClickListener? = null
    private var cancelListener: DialogInterface.OnClickListener? = null

    /**
     * Masks the host activity's window flags with FLAG_FULLSCREEN. With no activity, window or
     * attributes, the null result compares unequal, so it yields false.
     */
    private fun isFullscreen(): Boolean {
        return activity?.window?.attributes?.flags?.and(WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Outside touches dismiss the dialog only when setClickOutCancel stored true.
        dialog?.setCanceledOnTouchOutside(isClickOutCancel)

        dialog?.window?.apply {
            setWindowAnimations(R.style.AppTheme_Dialog)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // 同步系统栏的颜色绘制模式
        activity?.window?.also {
            dialog?.window?.decorView?.systemUiVisibility = it.decorView.systemUiVisibility
        }
        // 同步全屏模式
        if (isFullscreen()) {
            // The window is added non-focusable, and the show listener clears the flag so the
            // buttons take input afterwards. Setting this listener replaces any show listener set
            // earlier on the dialog.
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            dialog?.setOnShowListener {
                dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent, so the container is ignored and no parent layout params are
        // applied to the root.
        val dialogView = View.inflate(context, R.layout.layout_ui_alert, null)

        // 标题
        val titleTextView = dialogView.findViewById<TextView>(R.id.title_tv)!!
        // A text size of 0 or a colour of 0 counts as unset and keeps the layout's value, so
        // textColor 0 can't make the text transparent. The same rule holds in the three blocks
        // below.
        titleText?.also {
            titleTextView.visibility = View.VISIBLE
            titleTextView.setText(it.text)
            if (it.textSize > 0F)
                titleTextView.textSize = it.textSize
            if (it.bold)
                titleTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            if (it.textColor != 0)
                titleTextView.setTextColor(it.textColor)
        }
        // 消息
        val msgTextView = dialogView.findViewById<TextView>(R.id.msg_tv)!!
        // Unlike the title and the buttons, the message view's visibility is not changed here.
        msgText?.also {
            msgTextView.text = it.text
            if (it.textSize > 0F)
                msgTextView.textSize = it.textSize
            if (it.bold)
                msgTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            if (it.textColor != 0)
                msgTextView.setTextColor(it.textColor)
        }
        // 确定按钮
        var hasShow = false
        // hasShow records whether okText was given, and it is reset and reused for the cancel
        // button below.
        val okTextView = dialogView.findViewById<TextView>(R.id.btn_ok)!!
        okText?.also {
            okTextView.visibility = View.VISIBLE
            okTextView.setText(it.text)
            if (it.textSize > 0F)
                okTextView.textSize = it.textSize
            if (it.bold)
                okTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            if (it.textColor != 0)
                okTextView.setTextColor(it.textColor)
            okTextView.setOnClickListener(object : View.OnClickListener {
                // Each button's listener keeps its own last accepted time, so OK and cancel are
                // throttled separately. Starting at 0 lets the first tap always pass.
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 250

                override fun onClick(v: View?) {
                    v ?: return

                    val nowTime = System.currentTimeMillis()
                    // The gap is measured from the last accepted tap. With taps at 1000 ms and
                    // 1200 ms the gap is 200, so the second tap is dropped, while a tap at 1300 ms
                    // gives 300 and is handled.
                    if (nowTime - mLastClickTime < TIME_INTERVAL) return
                    //忽略250毫秒内的重复点击
                    mLastClickTime = nowTime

                    if (okListener != null) {
                        // Both buttons pass which=0, so a listener shared by OK and cancel can't
                        // tell them apart by that argument.
                        okListener?.onClick(dialog, 0)
                    } else {
                        dismiss()
                    }
                }
            })
            hasShow = true
        }
        if (hasShow.not()) {
            okTextView.visibility = View.GONE
        }
        // 取消按钮
        hasShow = false
        val cancelTextView = dialogView.findViewById<TextView>(R.id.btn_cancel)!!
        cancelText?.also {
            cancelTextView.visibility = View.VISIBLE
            cancelTextView.setText(it.text)
            if (it.textSize > 0F)
                cancelTextView.textSize = it.textSize
            if (it.bold)
                cancelTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            if (it.textColor != 0)
                cancelTextView.setTextColor(it.textColor)
            cancelTextView.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 250

                override fun onClick(v: View?) {
                    v ?: return

                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) return
                    //忽略250毫秒内的重复点击
                    mLastClickTime = nowTime

                    if (cancelListener != null) {
                        cancelListener?.onClick(dialog, 0)
                    } else {
                        dismiss()
                    }
                }
            })
            hasShow = true
        }
        if (hasShow.not()) {
            cancelTextView.visibility = View.GONE
        }

        return dialogView
    }

    class Builder {

        /**
         * One UIFAlert is created with the Builder, and every setter writes into it. create
         * returns that same instance, so a Builder yields one dialog, and later setter calls still
         * change it.
         */
        private val dialog = UIFAlert()

        fun setClickOutCancel(isClickOutCancel: Boolean): Builder {
            dialog.isClickOutCancel = isClickOutCancel
            return this
        }

        fun setTitle(titleText: DialogButtonInfo?): Builder {
            dialog.titleText = titleText
            return this
        }

        fun setMsg(msgText: DialogButtonInfo?): Builder {
            dialog.msgText = msgText
            return this
        }

        /**
         * Any listener stored by the two-argument setOk stays in place.
         */
        fun setOk(okText: DialogButtonInfo?): Builder {
            dialog.okText = okText
            return this
        }

        /**
         * The string is always wrapped, so even a null string stores a non-null DialogButtonInfo
         * and leaves the cancel button visible.
         */
        fun setCancel(cancelText: String?): Builder {
            return setCancel(
                DialogButtonInfo(
                    cancelText
                )
            )
        }

        fun setCancel(cancelText: DialogButtonInfo?): Builder {
            dialog.cancelText = cancelText
            return this
        }

        fun setOk(
            okText: DialogButtonInfo?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            dialog.okText = okText
            dialog.okListener = listener
            return this
        }

        fun setCancel(
            cancelText: DialogButtonInfo?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            dialog.cancelText = cancelText
            dialog.cancelListener = listener
            return this
        }

        /**
         * 创建
         */
        fun create(): UIFAlert {
            return dialog
        }
    }
}

/*
 * Builds a centered message dialog with up to two buttons from the dialog_ai layout. Callers set
 * texts, listeners, the outside-touch flag and an optional card corner radius on
 * AIAlertDialog.Builder, then call create or show. create does all view binding and window setup
 * in one pass, so later Builder changes do not reach a dialog already created. A button whose text
 * was never set is hidden together with the divider, and a button without a listener just
 * dismisses the dialog.
 */
package com.yixia.youguo.dialog

import util.DensityUtil
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import app.binding2.AiDialogBinding
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R

/**
 * Adds no behaviour of its own; all content is set up by Builder, and the three constructors pass
 * straight through to AppCompatDialog.
 */
class AIAlertDialog : AppCompatDialog {

    constructor(context: Context): super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)



    /**
     * Keeps every setting in a nullable field: a null button text hides that button, a null
     * message gives empty text, and a null cardRadius keeps the layout's own radius.
     */
    class Builder(private val context: Context) {

        private var cancelText: DialogButtonInfo? = null
        private var cancelListener: DialogInterface.OnClickListener? = null
        private var okText: DialogButtonInfo? = null
        private var okListener: DialogInterface.OnClickListener? = null
        private var msgText: DialogButtonInfo? = null
        // Handed to setCanceledOnTouchOutside in create; it defaults to false, so outside taps
        // leave the dialog open unless this is set.
        private var isClickOutCancel = false
        private var cardRadius: Float? = null

        fun setCancel(cancelText: String?): Builder {
            // Wraps a plain string and changes only the text; any cancel listener set earlier is
            // kept.
            return this.setCancel(DialogButtonInfo(cancelText))
        }

        fun setCancel(cancelText: DialogButtonInfo?): Builder {
            this.cancelText = cancelText
            return this
        }
        fun setCancel(cancelText: DialogButtonInfo?, listener: DialogInterface.OnClickListener?): Builder {
            this.cancelText = cancelText
            this.cancelListener = listener
            return this
        }

        fun setOk(okText: DialogButtonInfo?, listener: DialogInterface.OnClickListener?): Builder {
            this.okText = okText
            this.okListener = listener
            return this
        }

        fun setMsg(msgText: DialogButtonInfo?): Builder {
            this.msgText = msgText
            return this
        }

        fun setOk(okText: DialogButtonInfo?): Builder {
            this.okText = okText
            return this
        }

        fun setClickOutCancel(isClickOutCancel: Boolean): Builder {
            this.isClickOutCancel = isClickOutCancel
            return this
        }

        fun setCardCornerRadius(radius: Float): Builder {
            this.cardRadius = radius
            return this
        }

        fun create(): AIAlertDialog {
            val dialog = AIAlertDialog(context, R.style.Dialog)
            val binding = AiDialogBinding.bind(View.inflate(context, R.layout.dialog_ai, null))
            // A null message, or a message whose text is null, becomes an empty string.
            binding.messageText.text = msgText?.text ?: ""
            if (cancelText != null) {
                binding.cancelButton.visibility = View.VISIBLE
                binding.cancelButton.text = cancelText?.text
                binding.cancelButton.setOnClickListener {
                    // When a listener is set, the dialog is not dismissed here; the listener gets
                    // the dialog and which = 0 and has to dismiss it itself if that is wanted.
                    if (cancelListener != null) {
                        cancelListener?.onClick(dialog, 0)
                    } else {
                        dialog.dismiss()
                    }
                }
            } else {
                // The divider sits between the two buttons, so it goes as soon as either one is
                // missing; with only OK set it is hidden in this branch and stays hidden.
                binding.actionMenuDivider.visibility = View.GONE
                binding.cancelButton.visibility = View.GONE
            }
            if (okText != null) {
                binding.okButton.visibility = View.VISIBLE
                binding.okButton.text = okText?.text
                binding.okButton.setOnClickListener {
                    // Same rule as cancel but with which = 1, so one shared listener can tell the
                    // two buttons apart.
                    if (okListener != null) {
                        okListener?.onClick(dialog, 1)
                    } else {
                        dialog.dismiss()
                    }
                }
            } else {
                binding.actionMenuDivider.visibility = View.GONE
                binding.okButton.visibility = View.GONE
            }
            cardRadius?.let {
                // The value passes through DensityUtil.dp2px before it is applied to the card as
                // its radius.
                binding.cardView.radius =
                    DensityUtil.dp2px(context, it)
            }

            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                // The window fills the screen in both directions, sits at the center and has no
                // platform dim behind it.
                val lp = dialogWindow.attributes
                lp.y = 0
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                lp.dimAmount = 0f
                dialogWindow.setGravity(Gravity.CENTER)
                dialogWindow.attributes = lp
            }
            dialog.setCanceledOnTouchOutside(isClickOutCancel)
            dialog.setContentView(binding.getRoot())
            return dialog
        }

        // Returns the already shown dialog so the caller can dismiss it later.
        fun show(): AIAlertDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }
}

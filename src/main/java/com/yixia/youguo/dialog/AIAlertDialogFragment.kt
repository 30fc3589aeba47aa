/*
 * Shows the same dialog_ai message-and-buttons layout as a DialogFragment, so a FragmentManager
 * owns its showing and dismissal. Builder.create copies the collected texts, listeners and
 * outside-touch flag into a new fragment's private fields, and the caller then shows that
 * fragment. onCreateView inflates the binding and onViewCreated sizes the window and applies the
 * copied values, so the fields must be set before the view is created. Unlike AIAlertDialog's
 * Builder, this Builder has no corner radius setting.
 */
package com.yixia.youguo.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.binding2.AiDialogBinding
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R
import android.content.Context

/**
 * Fragment form of the dialog. Its fields are set only by Builder.create and live in plain fields,
 * not in arguments, so a fragment re-created by the FragmentManager starts with them all null and
 * closes instead of showing.
 */
class AIAlertDialogFragment : DialogFragment() {
    private var cancelText: DialogButtonInfo? = null
    private var cancelListener: DialogInterface.OnClickListener? = null
    private var okText: DialogButtonInfo? = null
    private var okListener: DialogInterface.OnClickListener? = null
    private var msgText: DialogButtonInfo? = null
    private var isClickOutCancel = false

    /**
     * Set in onCreateView and read in onViewCreated; it is null until the view exists.
     */
    private var mBinding: AiDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the dialog window gets no layout parameters from the
        // layout root; onViewCreated sets the width instead.
        mBinding = AiDialogBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            it.setWindowAnimations(R.style.Dialog)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            // Only the width is forced to MATCH_PARENT; the height keeps the window's existing
            // value, unlike AIAlertDialog, which fills the screen.
            it.attributes = it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            it.setGravity(Gravity.CENTER)
        }

        dialog?.setCanceledOnTouchOutside(isClickOutCancel)
        // A null message leaves the text empty, because TextView accepts null text.
        mBinding?.messageText?.text = msgText?.text
        if (cancelText != null) {
            mBinding?.cancelButton?.visibility = View.VISIBLE
            mBinding?.cancelButton?.text = cancelText?.text
            mBinding?.cancelButton?.setOnClickListener {
                // A listener takes over completely: the dialog is not dismissed, and the listener
                // gets the fragment's dialog, which may be null, with which = 0.
                if (cancelListener != null) {
                    cancelListener?.onClick(dialog, 0)
                } else {
                    dialog?.dismiss()
                }
            }
        } else {
            // The divider is shared by both buttons, so a missing cancel button hides it even when
            // OK is shown.
            mBinding?.actionMenuDivider?.visibility = View.GONE
            mBinding?.cancelButton?.visibility = View.GONE
        }
        if (okText != null) {
            mBinding?.okButton?.visibility = View.VISIBLE
            mBinding?.okButton?.text = okText?.text
            mBinding?.okButton?.setOnClickListener {
                if (okListener != null) {
                    // OK reports which = 1 and, like cancel, dismisses only when no listener was
                    // given.
                    okListener?.onClick(dialog, 1)
                } else {
                    dialog?.dismiss()
                }
            }
        } else {
            mBinding?.actionMenuDivider?.visibility = View.GONE
            mBinding?.okButton?.visibility = View.GONE
        }
    }

    /**
     * Holds the settings until create; nothing reaches any fragment before that call.
     */
    class Builder(private val context: Context) {
        private var mCancelText: DialogButtonInfo? = null
        private var mCancelListener: DialogInterface.OnClickListener? = null
        private var mOKText: DialogButtonInfo? = null
        private var mOkListener: DialogInterface.OnClickListener? = null
        private var mMsgText: DialogButtonInfo? = null
        private var mIsClickOutCancel = false

        fun setCancel(cancelText: String?): Builder {
            // Replaces the cancel text only; a listener set earlier stays in place.
            return this.setCancel(DialogButtonInfo(cancelText))
        }

        fun setCancel(cancelText: DialogButtonInfo?): Builder {
            mCancelText = cancelText
            return this
        }

        fun setCancel(
            cancelText: DialogButtonInfo?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            mCancelText = cancelText
            mCancelListener = listener
            return this
        }

        fun setOk(
            okText: DialogButtonInfo?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            mOKText = okText
            mOkListener = listener
            return this
        }

        fun setMsg(msgText: DialogButtonInfo?): Builder {
            mMsgText = msgText
            return this
        }

        fun setOk(okText: DialogButtonInfo?): Builder {
            mOKText = okText
            return this
        }

        fun setClickOutCancel(isClickOutCancel: Boolean): Builder {
            mIsClickOutCancel = isClickOutCancel
            return this
        }

        fun create(): AIAlertDialogFragment {
            // Every call makes a fresh fragment from the current values, so one Builder can
            // produce several independent dialogs.
            var dialog = AIAlertDialogFragment()

            dialog.cancelListener = mCancelListener
            dialog.okListener = mOkListener
            dialog.msgText = mMsgText
            dialog.cancelText = mCancelText
            dialog.okText = mOKText
            // The fragment's private fields can be written here because Kotlin lets a nested class
            // see its outer class's private members.
            dialog.isClickOutCancel = mIsClickOutCancel

            return dialog
        }
    }
}

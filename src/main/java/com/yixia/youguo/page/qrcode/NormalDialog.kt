package com.yixia.youguo.page.qrcode

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A title, a message and two buttons, as QRCodeActivity builds it through NormalDialogs.newInstance:
 * the left button is the positive one; isTouch false keeps it from closing on a touch outside or back.
 */
class NormalDialog : DialogFragment() {
    private var callback: OnDialogCallback? = null

    fun setCallback(callback: OnDialogCallback) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        isCancelable = args.getBoolean("isTouch")
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setMessage(args.getString("message"))
            .setPositiveButton(args.getString("leftBtnLabel")) { _, _ -> callback?.onLeftBtnClick(this) }
            .setNegativeButton(args.getString("rightBtnLabel")) { _, _ -> callback?.onRightBtnClick(this) }
            .create()
    }
}

object NormalDialogs {
    fun newInstance(
        title: String,
        message: String,
        rightBtnLabel: String,
        leftBtnLabel: String,
        isTouch: Boolean
    ): NormalDialog = NormalDialog().apply {
        arguments = bundleOf(
            "title" to title, "message" to message, "rightBtnLabel" to rightBtnLabel,
            "leftBtnLabel" to leftBtnLabel, "isTouch" to isTouch
        )
    }
}

interface OnDialogCallback {
    fun onRightBtnClick(dlg: NormalDialog)

    fun onLeftBtnClick(dlg: NormalDialog)
}

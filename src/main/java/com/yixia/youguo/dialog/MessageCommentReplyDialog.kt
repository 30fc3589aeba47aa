/*
 * Shows a bottom sheet of actions for a comment reply: reply, delete, report and close. The caller
 * assigns the three action lambdas. A tap on each row runs its lambda, if one is set, and then
 * dismisses the sheet. Close only dismisses it. Each button has its own 500 ms guard against
 * repeated taps.
 */
package com.yixia.youguo.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import app.binding2.DialogCommentReplyBinding
import com.yixia.youguo.R

class MessageCommentReplyDialog(context: Context) : AppCompatDialog(context, R.style.fullScreenDialog) {
    private val binding = DialogCommentReplyBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )
    /**
     * 回复
     */
    var doReplyAction: (() -> Unit)? = null
    /**
     * 删除回复
     */
    var doDeleteAction: (() -> Unit)? = null
    /**
     * 举报
     */
    var doReportAction: (() -> Unit)? = null
    init {
        window?.apply {
            // Clearing the decor view's padding lets the sheet run to the screen edges, together
            // with the MATCH_PARENT width.
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialogAnimFromBottomToTop)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            // This is resolved on the dialog, not the Window, so a tap outside the sheet cancels
            // it.
            setCanceledOnTouchOutside(true)
        }
        // The binding is inflated with no parent, so its layout params come from the dialog window
        // set up above.
        setContentView(binding.rootView)
        // Each listener keeps its own last-click time, so a fast tap on a different button is not
        // blocked by this one.
        binding.tvReply.setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500
            override fun onClick(view: View?) {
                view?:return
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                // The action runs before dismiss(), so it can still read the dialog's state. If
                // doReplyAction is null, the tap only closes the sheet.
                doReplyAction?.invoke()
                dismiss()
            }
        })
        binding.tvDelete.setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500
            override fun onClick(view: View?) {
                view?:return
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                // The deletion itself is left entirely to the caller's lambda; this sheet only
                // closes afterwards.
                doDeleteAction?.invoke()
                dismiss()
            }
        })
        binding.tvReport.setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500
            override fun onClick(view: View?) {
                view?:return
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                doReportAction?.invoke()
                dismiss()
            }
        })
        // Close runs no callback and only dismisses the sheet.
        binding.tvClose.setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500
            override fun onClick(view: View?) {
                view?:return
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                dismiss()
            }
        })
    }
}

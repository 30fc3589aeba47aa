/*
 * A bottom-anchored action sheet for one comment offers copy, report and, for the viewer's own
 * comment, delete. Builder.setData writes the comment, its parent, the media, log data, copy text
 * and ownership flag straight into the dialog's private fields, and create returns that same
 * instance. isMe decides which action appears: delete and its divider for own comments, report and
 * its divider otherwise. Every action dismisses the sheet first, and the sheet also closes on
 * re-creation, on any configuration change and whenever its view is destroyed.
 */
package com.yixia.youguo.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.ui.view.Button
import com.yixia.module.common.ui.view.SubmitButton
import com.yixia.module.intercation.core.bean.CommentBean
import com.yixia.youguo.R
import com.yixia.youguo.page.video.ShareReportActivity
import com.yixia.youguo.page.video.widget.ItemDeleteUtils

/**
 * State lives in plain fields filled by Builder.setData, not in fragment arguments. The
 * FragmentManager re-creates the dialog without it (the activity recreated), and that one closes.
 */
class CommentReportDialog constructor(

) : DialogFragment() {

    /**
     * Filled only through Builder.setData; without that call isMe stays false, so delete is
     * hidden, and copy puts empty text on the clipboard.
     */
    private var logData: LogData? = null
    private var media: ContentMediaVideoBean? = null
    private var parent: CommentBean? = null
    private var isMe: Boolean = false
    private var comment: CommentBean? = null
    private var copyStr: String = ""
    private var mediaId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Any configuration change closes the sheet before the base class handles the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        dismiss()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = View.inflate(context, R.layout.dialog_comment_report, null)
        val tv_copy = v.findViewById<TextView>(R.id.tv_copy)
        val btnReport = v.findViewById<TextView>(R.id.tv_report)
        val btnDel = v.findViewById<SubmitButton>(R.id.tv_del)
        // Each divider line copies the visibility of the button above it, so a hidden action
        // leaves no stray separator.
        btnDel.isVisible = isMe
        v.findViewById<View>(R.id.view_line).isVisible = btnDel.isVisible
        v.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        tv_copy?.setOnClickListener {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip carries copyStr as plain text, under the description "Label".
            val clip = ClipData.newPlainText("Label",copyStr)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showText(context,"已复制到剪贴板")
            dismiss()
        }

        btnReport?.setOnClickListener {
            dismiss()
            // Nothing opens when comment or its commentId is null.
            comment?.commentId?.let { commentId -> ShareReportActivity.start(it.context, commentId,"2",mediaId) }
        }
        // Report is hidden for the viewer's own comment, the opposite of delete.
        btnReport.isVisible = !isMe
        v.findViewById<View>(R.id.line_report).isVisible = btnReport.isVisible

        // The sheet closes before ItemDeleteUtils takes media, parent, comment and logData and
        // opens its own dialog with the button and its context.
        btnDel.setOnClickListener {
            dismiss()
            val itemDelete = ItemDeleteUtils()
            itemDelete.setComment(media,parent, comment,logData)
            itemDelete.showDialog(
                btnDel.context,
                btnDel
            )
        }
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is also closed whenever its view is torn down, even after the state is saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the window the same setup as the cache queue dialog: pinned to the bottom, full
        // width, transparent background.
        dialog?.window?.let { window ->
            window.setWindowAnimations(R.style.DialogBottom)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.attributes = window.attributes.apply {
                y = 0
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
    }

    class Builder(private val context: Context) {
        /**
         * The Builder creates one dialog when it is constructed; setData can set that dialog's
         * private fields because Builder is nested in it, and each create call returns that same
         * instance.
         */
        private val dialog = CommentReportDialog()
        private var parent: CommentBean? = null
        private var isMe: Boolean = false
        private var comment: CommentBean? = null
        private var copyStr: String = ""
        private var mediaId: String = ""
        private var logData: LogData? = null
        private var media: ContentMediaVideoBean? = null

        fun setData(
            media: ContentMediaVideoBean?, parent: CommentBean? ,
            comment: CommentBean?,
            logData: LogData?,
            me: Boolean,
            copyStr: String,
        ):Builder{
            dialog.parent = parent
            dialog.copyStr = copyStr
            // When media or its id is null this stores the text "null", not an empty string.
            dialog.mediaId = media?.id.toString()
            dialog.isMe = me
            dialog.comment = comment
            dialog.media = media
            dialog.logData = logData
            return this
        }

        fun create(): CommentReportDialog {
            return dialog
        }
    }
}

/*
 * Deletes one comment after user confirmation. setComment stores the target comment, its optional
 * parent, the video and log data; showDialog then asks for confirmation. Confirming reports
 * analytics and sends the delete request. On success the parent's reply count and the video's
 * comment total are lowered, and events are posted. setComment must come first, or the request is
 * sent with null ids.
 */
package com.yixia.youguo.page.video.widget

import android.content.Context
import android.content.DialogInterface
import anet.channel.util.Utils
import app.net.HttpClient
import app.net.ResponseCallback
import org.greenrobot.eventbus.EventBus
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.ui.view.SubmitButton
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.module.intercation.core.bean.CommentBean
import com.yixia.youguo.event.DiscussDeleteEvent
import com.yixia.youguo.request.DeleteCommentRequest
import analytics.Analytics
import event.CommentEvent

class ItemDeleteUtils {
    private var comment: CommentBean? = null
    /**
     * Non-null means the comment being deleted is a reply under this parent; null means it is a
     * top-level comment.
     */
    private var parent: CommentBean? = null
    private var media: ContentMediaVideoBean? = null
    private var logData: LogData? = null

    fun setComment(media:ContentMediaVideoBean?,parent: CommentBean?, comment: CommentBean?,logData: LogData?) {
        this.media = media
        this.parent = parent
        this.comment = comment
        this.logData = logData
    }

    fun showDialog(context: Context, button: SubmitButton){
        val builder = AlertDialog2.AlertDialogBuilder(context)
        builder.message = DialogButtonInfo("确认删除这条评论？")
        builder.okButton = DialogButtonInfo("删除", false, 15F, -0x00FFBF)
        // The dialog is dismissed before the request starts, so the button animation shows the
        // progress.
        builder.okListener = DialogInterface.OnClickListener { dialog, which ->
            dialog?.dismiss()
            doDelete(button)
        }
        builder.cancelButton = DialogButtonInfo("取消")
        builder.cancelListener = DialogInterface.OnClickListener { dialog, which ->
            dialog?.dismiss()
        }
        builder.create().show()
    }

    private fun report() {
        // 上报
        Analytics.report(
            1, "comment_delete",
            mapOf(
                "videoId" to comment?.getMediaId(),
                "cmtId" to comment?.getCommentId(),
                "source" to logData?.source,
                "channelId" to logData?.keyword
            )
        )
    }

    private fun doDelete(button: SubmitButton) {
        // The analytics report is sent before the request, so a deletion that later fails is still
        // reported.
        report()
        button.animStart()
        HttpClient.execute(DeleteCommentRequest().apply {
            addParams(
                mapOf(
                    "mediaId" to comment?.getMediaId(),
                    "cmtId" to comment?.getCommentId()
                )
            )
        }, object : ResponseCallback<Any> {
            override fun onComplete(type: Int) {}
            override fun onFailure(code: Int, msg: String?) {
                ToastUtil.showText(Utils.context, msg)
            }

            override fun onSuccess(data: Any?) {
                // A parent with no count reads as 1 and becomes 0; a parent with 5 replies becomes
                // 4.
                parent?.setRootReplyCount((parent?.getRootReplyCount() ?: 1) - 1)
                // 删除子评论减 1，删除主评论连同其回复一起减去
                var cmtCount =
                    (if (parent == null) comment?.getRootReplyCount() ?: 0L else 0L) + 1
                media?.stats?.let {
                    it.setCommentNum(it.getCommentNum() - cmtCount)
                    EventBus.getDefault().post(CommentEvent(media?.id, it.getCommentNum()))
                }

                //通知主评论减数量
                EventBus.getDefault().post(DiscussDeleteEvent(comment?.getCommentId(), parent?.getCommentId()))


            }

            // The button animation stops here for both success and failure; onComplete does
            // nothing.
            override fun onWillComplete(type: Int) {
                button.animStop()
            }
        })
    }
}

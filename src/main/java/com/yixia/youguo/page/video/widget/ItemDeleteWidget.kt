/*
 * Turns a comment row's delete button into a confirm-then-delete flow. A debounced click opens a
 * confirmation dialog, and confirming calls doDelete, which reports analytics, sends a
 * DeleteCommentRequest and runs the button's progress animation while the call is in flight. The
 * video, parent and comment beans must be handed in through setComment first. They are read only
 * when a delete runs, and nothing checks them. On success those beans are changed in place and two
 * EventBus events tell other screens what was removed. On failure the server message is toasted.
 */
package com.yixia.youguo.page.video.widget

import analytics.Analytics
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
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
import event.CommentEvent
import app.net.HttpClient
import app.net.ResponseCallback

class ItemDeleteWidget : SubmitButton {

    /**
     * State supplied by setComment and read only during a delete. A null parent is treated as a
     * top-level comment, which changes how much the video's comment count drops.
     */
    private var media: ContentMediaVideoBean? = null
    private var parent: CommentBean? = null
    private var comment: CommentBean? = null
    private var logData: LogData? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500
            override fun onClick(v: View?) {
                v ?: return
                val time = System.currentTimeMillis()
                // Clicks less than 500 ms after the last accepted one are dropped. The first click
                // always passes because mLastClickTime starts at 0. Example: accepted at t=1000,
                // ignored at 1300, accepted at 1600.
                if (time - mLastClickTime < TIME_INTERVAL) {
                    // 过滤掉频繁操作
                    return
                }
                mLastClickTime = time

                val builder = AlertDialog2.AlertDialogBuilder(context)
                builder.message = DialogButtonInfo("确认删除这条评论？")
                val textOk = DialogButtonInfo("删除", false, 15f, 0xFFFF0041.toInt())
                builder.okButton = textOk
                // Only the OK button leads to doDelete. The cancel listener just dismisses the
                // dialog.
                builder.okListener = DialogInterface.OnClickListener { dialog, _ ->
                    dialog?.dismiss()
                    doDelete()
                }
                val textCancel = DialogButtonInfo("取消")
                builder.cancelButton = textCancel
                builder.cancelListener = DialogInterface.OnClickListener { dialog, _ ->
                    dialog?.dismiss()
                }
                val dialog = builder.create()
                dialog.show()
            }
        })
    }

    fun setComment(
        media: ContentMediaVideoBean?,
        parent: CommentBean?,
        comment: CommentBean?,
        logData: LogData?,
    ) {
        this.media = media
        this.parent = parent
        this.comment = comment
        this.logData = logData
    }

    // 删除评论
    internal fun doDelete() {
        // Analytics is sent before the request, so it is logged even if the delete later fails.
        report()
        val request = DeleteCommentRequest()
        // Both ids come from the comment. If setComment was never called, the request carries null
        // values.
        request.addParams(
            mapOf(
                "mediaId" to comment?.getMediaId(),
                "cmtId" to comment?.getCommentId(),
            )
        )
        // The matching animStop is in onWillComplete below.
        animStart()
        HttpClient.execute(request, object : ResponseCallback<Any?> {
            override fun onComplete(type: Int) {
            }

            override fun onSuccess(data: Any?) {
                // Deleting a reply lowers the parent's reply count by one. For a top-level comment
                // the parent is null and this step is skipped.
                parent?.setRootReplyCount(parent!!.getRootReplyCount() - 1)
                // 删除一级评论时连同其回复一起扣减
                val count = (if (parent != null) 0L else comment?.getRootReplyCount() ?: 0L) + 1
                val stats = media?.stats
                stats?.apply {
                    // The stats bean is updated in place before posting, so CommentEvent carries
                    // the already reduced total.
                    setCommentNum(getCommentNum() - count)
                    // 评论数发生变化发出通知
                    EventBus.getDefault().post(
                        CommentEvent(
                            media?.id,
                            getCommentNum(),
                        )
                    )
                }
                // Posted even when the video has no stats. parentId is null when a top-level
                // comment was deleted.
                EventBus.getDefault().post(
                    DiscussDeleteEvent(
                        id = comment?.getCommentId(),
                        parentId = parent?.getCommentId(),
                    )
                )

            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtil.showText(context, msg)
            }

            override fun onWillComplete(type: Int) {
                animStop()
            }
        })
    }

    private fun report() {
        val commentBean = comment

        Analytics.report(
            1,
            "comment_delete",
            mapOf(
                "videoId" to commentBean?.getMediaId(),
                "cmtId" to commentBean?.getCommentId(),
                "source" to logData?.source,
                "channelId" to logData?.keyword,
            )
        )
    }
}

/*
 * Builds a comment's like toggle from a single SubmitButton child showing an icon over a count.
 * Its debounced click sends a logged-out user to the login route. Otherwise it calls doLike or
 * doUnlike depending on the button's selected state. Both report analytics first, send a
 * DoLikeRequest whose DigCommentBean differs only in op, and animate the button while the call is
 * in flight. On success the selected state flips, the comment's like count changes in place, the
 * label is redrawn through setCount, and a DiscussLikeEvent is posted. setComment must run before
 * clicks, since it supplies the comment and seeds the state and label.
 */
package com.yixia.youguo.page.video.widget

import account.UserManager
import analytics.Analytics
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import org.greenrobot.eventbus.EventBus
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.ui.view.SubmitButton
import com.yixia.module.intercation.core.bean.CommentBean
import com.yixia.youguo.R
import com.yixia.youguo.event.DiscussLikeEvent
import com.yixia.youguo.page.comment.model.DigCommentBean
import com.yixia.youguo.page.comment.network.DoLikeRequest
import util.DensityUtil
import format.CountFormatter
import app.net.HttpClient
import app.net.ResponseCallback
import com.alibaba.android.arouter.launcher.ARouter

class ItemPraiseWidget : ConstraintLayout {
    private var comment: CommentBean? = null
    private var logData: LogData? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // The lazy delegate for mPraiseTv is created with the property initializers before this
        // body runs, so the addView below builds the button on first access. The button spans the
        // full width, pinned to the parent's start, top and end.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        addView(mPraiseTv, params)

        // Layout previews bind no comment, so they get the placeholder label.
        if (isInEditMode) {
            mPraiseTv.text = "赞"
        }
    }

    private val mPraiseTv: SubmitButton by lazy {
        SubmitButton(context).apply {
            id = R.id.tv_praise
            setTextColor(
                AppCompatResources.getColorStateList(
                    context,
                    R.color.select_comment_like_text_color
                )
            )
            textSize = 12f
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.icon_comment_like,
                0,
                0
            )
            // The dp2px result is truncated to whole pixels for the gap between the icon and the
            // text.
            compoundDrawablePadding = DensityUtil.dp2px(
                context!!,
                2
            ).toInt()
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

            setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500
                override fun onClick(v: View?) {
                    v ?: return
                    val time = System.currentTimeMillis()
                    // Same 500 ms debounce as the delete button. The first tap always passes
                    // because mLastClickTime starts at 0.
                    if (time - mLastClickTime < TIME_INTERVAL) {
                        // 过滤掉频繁操作
                        return
                    }
                    mLastClickTime = time

                    // When not logged in, only the login screen opens. No request is sent and the
                    // like state stays as it is.
                    if (!UserManager.getInstance().isLogin()) {
                        ARouter.getInstance().build("/home/login")
                            .withInt("from", 118006)
                            .navigation(context!!)
                        return
                    }
                    // Selected means the comment is already liked, so the same tap toggles in
                    // either direction.
                    if (v.isSelected) {
                        doUnlike()
                    } else {
                        doLike()
                    }
                }
            })
        }
    }

    internal fun doLike() {
        // op 1 marks a like in analytics (doUnlike reports 2). It is sent before the server
        // outcome is known.
        report(1)
        mPraiseTv.animStart()
        val request = DoLikeRequest()
        val data = DigCommentBean().apply {
            mediaId = comment?.getMediaId()
            contentId = comment?.getCommentId()
            toUserId = comment?.getUserId()
            digType = DigCommentBean.DIG_TYPE_PRAISE
            contentType = DigCommentBean.DIG_CONTENT_COMMENT
            op = DigCommentBean.DIG_ACTION_ADD
        }
        request.addParams(data)
        HttpClient.execute(request, object : ResponseCallback<Any?> {
            override fun onComplete(type: Int) {
            }

            override fun onSuccess(data: Any?) {
                // Selection and count change only on success, so a failed call leaves the button
                // as it was.
                mPraiseTv.isSelected = true
                comment?.getStats()?.apply {
                    // Example: 4 likes becomes 5, and setCount shows 5 through CountFormatter.
                    setLikeNum(getLikeNum() + 1)
                    setCount(getLikeNum())
                    postEvent(true)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtil.showText(context, msg)
            }

            override fun onWillComplete(type: Int) {
                mPraiseTv.animStop()
            }
        })
    }

    internal fun doUnlike() {
        report(2)
        mPraiseTv.animStart()
        val request = DoLikeRequest()
        val data = DigCommentBean().apply {
            mediaId = comment?.getMediaId()
            contentId = comment?.getCommentId()
            toUserId = comment?.getUserId()
            digType = DigCommentBean.DIG_TYPE_PRAISE
            contentType = DigCommentBean.DIG_CONTENT_COMMENT
            op = DigCommentBean.DIG_ACTION_CANCEL
        }
        request.addParams(data)
        HttpClient.execute(request, object : ResponseCallback<Any?> {
            override fun onComplete(type: Int) {
            }

            override fun onSuccess(data: Any?) {
                mPraiseTv.isSelected = false
                comment?.getStats()?.apply {
                    // Example: 1 like becomes 0, and setCount falls back to the placeholder label
                    // because 0 is not above zero.
                    setLikeNum(getLikeNum() + -1)
                    setCount(getLikeNum())
                    postEvent(false)
                }

            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtil.showText(context, msg)
            }

            override fun onWillComplete(type: Int) {
                mPraiseTv.animStop()
            }
        })
    }

    /**
     * The selected state drives the text color state list and which branch the next click takes.
     */
    private fun hasPraise(hasPraise: Boolean) {
        mPraiseTv.isSelected = hasPraise
    }

    private fun postEvent(isLike: Boolean) {
        // No event is posted without a bound comment and its stats. byUser is always true here
        // because this method runs only after this widget's own taps succeed.
        val commentBean = comment ?: return
        val stats = commentBean.getStats()
        stats?.apply {
            val event = DiscussLikeEvent(
                id = commentBean.getCommentId(),
                isLike = isLike,
                likeCount = getLikeNum(),
                byUser = true
            )
            EventBus.getDefault().post(event)
        }
    }

    private fun report(op: Int) {
        val commentBean = comment

        Analytics.report(
            1,
            "comment_raise",
            mapOf(
                "videoId" to commentBean?.getMediaId(),
                "cmtId" to commentBean?.getCommentId(),
                "source" to logData?.source,
                "channelId" to logData?.keyword,
                "op" to op,
            )
        )
    }

    private fun setCount(count: Long?) {
        // A null, zero or negative count shows the placeholder word. Positive counts are formatted
        // by CountFormatter.
        val value = if (count != null && count > 0) {
            CountFormatter.format(count)
        } else {
            "赞"
        }
        mPraiseTv.text = value
    }

    fun setComment(comment: CommentBean?, logData: LogData?) {
        // The view is set from the argument before the fields are replaced. A null comment or
        // relation shows an unselected button with the placeholder label.
        this.hasPraise(comment?.getRelation()?.isLiked() == true)
        this.setCount(comment?.getStats()?.getLikeNum())
        this.comment = comment
        this.logData = logData
    }
}

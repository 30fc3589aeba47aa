/*
 * Lets the user write and post a comment on a media item, or a reply to an existing comment, on a
 * screen that closes when the keyboard is dismissed or the backdrop is tapped. onInitView reads
 * the launch extras and builds the draft key cacheId. The text watcher stores each edit in the
 * shared companion map under that key, and onRequestData restores it on the next open. The send
 * button runs a real-name check, then a SendCommentRequest whose success clears the draft, posts a
 * CommentEvent and returns the new comment and count before finishing.
 */
package com.yixia.youguo.page.comment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import org.greenrobot.eventbus.EventBus

import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.intercation.core.bean.CommentBean
import com.yixia.youguo.R
import com.yixia.youguo.page.login.LoginCommonActivity
import com.yixia.youguo.page.verify.RealPersonCertificationActivity
import com.yixia.youguo.request.SendCommentRequest

import app.binding2.SendCommentActivityBinding
import app.net.HttpClient
import app.net.ResponseCallback

import analytics.Analytics

import event.CommentEvent

import account.UserManager

/**
 * 发送评论
 */
class SendCommentActivity : BaseActivity<SendCommentActivityBinding>() {

    override fun layoutRes(): Int = R.layout.activity_send_comment

    override fun autoHideKeyboard(): Boolean = false

    /**
     * True while the real-name verification dialog is on screen; it stops the keyboard-closed
     * check from finishing this activity when the dialog takes focus.
     */
    private var dialogVerifyShowing: Boolean = false

    /**
     * Set when the layout listener sees the visible height shrink by more than 200 px; only then
     * does a later growth finish the screen.
     */
    private var keyboardShown = false

    override fun onPause() {
        // Cleared on pause so that a height change seen on returning from another screen, such as
        // login or verification, does not count as the keyboard closing unless the keyboard was
        // shown again.
        keyboardShown = false
        super.onPause()
    }

    private var media: ContentMediaBean? = null

    private var impressionId: String? = null

    private var position: Int = 0

    private var toCommentBean: CommentBean? = null


    private var content: String? = null
    private var logData: LogData? = null
    override fun onInitView() {

        intent.also {
            media = it.getParcelableExtra("media")
            impressionId = it.getStringExtra("impressionId")
            // -1 when the caller left position out, which toBundle does when it is given null.
            position = it.getIntExtra("position", -1)
            toCommentBean = it.getParcelableExtra("comment")
            content = it.getStringExtra("content")
            logData = it.getParcelableExtra("log_data")
        }
        // Draft key built from the media id and the replied comment id. Kotlin writes a null as
        // the text null, so media 42 with no target comment gives 42null. This lateinit must be
        // set before onRequestData or the text watcher read it.
        cacheId = "${media?.id}${toCommentBean?.commentId}"
        if (!UserManager.getInstance().isLogin) {
            // 256: 登录请求码
            LoginCommonActivity.start(this, 256)
        }

        if (toCommentBean?.userInfo != null) {
            mBinding?.editInput?.hint = "回复 ${toCommentBean!!.userInfo.nickname}"
        }

        // Kept disabled until afterTextChanged sees text.
        mBinding?.okButton?.isEnabled = false
        mBinding?.editInput?.requestFocus()
    }

    override fun onRequestData() {
        // Restores any saved draft; setText fires afterTextChanged, which writes the draft back
        // and enables the button when the text is non-empty.
        mBinding?.editInput?.setText(map[cacheId], TextView.BufferType.EDITABLE)
    }

    override fun finish() {
        super.finish()
        // Runs on every finish path, so the slide-out animation applies after a successful post, a
        // backdrop tap, a keyboard close or a failed login.
        overridePendingTransition(R.anim.anim_empty, R.anim.anim_bottom_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 256) {
            // Any login result other than OK, including backing out, closes the comment screen.
            if (resultCode != Activity.RESULT_OK) {
                finish()
            }

        }
    }

    /**
     * 上报发送结果
     */
    private fun report(id: String? = null, msg: String? = null) {
        // commentStatus is 0 when msg is null or empty and 1 otherwise; the comment text is read
        // from the input at report time.
        Analytics.report(
            1, "comment_post", mapOf(
                Pair("videoId", media?.id),
                Pair("cmtId", id),
                Pair("comment", mBinding?.editInput?.text?.toString()),
                Pair("source", logData?.source),
                Pair("channelId", logData?.keyword),
                Pair("commentStatus", if (msg.isNullOrEmpty()) 0 else 1),
                Pair("errMsg", msg)
            )
        )
    }

    private fun send() {
        // Sending is blocked and the verification dialog shown only when this config exists,
        // isCloseRealNameAuth is 0 and the member's authStatus is 0; a null config skips the
        // check.
        val authenticationSwitch = UserManager.getInstance().config.authenticationSwitch
        // 开启评论实名认证开关
        if (authenticationSwitch != null && authenticationSwitch.isCloseRealNameAuth == 0 && UserManager.getInstance().member.authStatus == 0) {
            showVerifyShoot();
            return
        }
        // Parsed as (length ?: 0) > 0, so a missing binding or an empty input sends nothing.
        if (mBinding?.editInput?.text?.length ?: 0 > 0) {
            // The button animation started here is stopped in onWillComplete.
            mBinding?.okButton?.animStart()
            disposables.add(
                HttpClient
                    .execute(
                        SendCommentRequest().also {
                            it.addParams("mediaId", media?.id)
                            // cmtId is sent only when replying to a comment.
                            toCommentBean?.also { bean ->
                                it.addParams("cmtId", bean.commentId)
                            }
                            it.addParams("type", "1")
                            it.addParams("text", mBinding?.editInput?.text?.toString())
                        }, object : ResponseCallback<CommentBean> {
                            override fun onComplete(type: Int) {

                            }

                            override fun onFailure(code: Int, msg: String?) {
                                // Failure keeps the activity open with the draft intact, so the
                                // user can send again.
                                report(msg = msg)
                                ToastUtil.showText(this@SendCommentActivity, msg)
                            }

                            override fun onWillComplete(type: Int) {
                                mBinding?.okButton?.animStop()
                            }

                            override fun onSuccess(data: CommentBean?) {
                                // 发布成功后清空map数据
                                map.remove(cacheId)

                                report(id = data?.commentId)
                                // The new count is the launch-time commentNum plus one; with 10
                                // comments, both the CommentEvent and the result carry 11.
                                val totalCount = media?.stats?.commentNum ?: 0

                                EventBus.getDefault().post(CommentEvent(media?.id, totalCount + 1))
                                val intent = Intent()
                                intent.putExtra("position", position)
                                intent.putExtra("total_count", totalCount + 1)
                                intent.putExtra("content", data)
                                // position is handed back unchanged along with the new total and
                                // the posted comment; SpeakContract.parseResult reads these keys.
                                setResult(Activity.RESULT_OK, intent)

                                this@SendCommentActivity.finish()
                            }
                        })
            )
        }
    }

    /**
     * 展示 需要上传视频的授权弹窗
     */
    private fun showVerifyShoot() {
        val alert: AlertDialog2 = AlertDialog2(this, 0, 0, 0)

        val view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_verify_shoot, null)
        alert.setContentView(view)
        view.findViewById<View>(R.id.iv_close).setOnClickListener { alert.dismiss() }
        view.findViewById<View>(R.id.btn_verify).setOnClickListener {
            alert.dismiss()
            startActivity(
                Intent(
                    this, RealPersonCertificationActivity::class.java
                )
            )
        }
        // Resets the flag however the dialog closes: by the close button, the verify button or any
        // other dismissal.
        alert.setOnDismissListener { dialog: DialogInterface? ->
            dialogVerifyShowing = false
        }

        alert.create()
        alert.show()

        // While this is true, the keyboard hiding behind the dialog does not finish this screen.
        dialogVerifyShowing = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onSetListener() {
        // Only ACTION_UP on the backdrop closes the screen and consumes the event; other actions
        // return false and pass on.
        mBinding?.backgroundScroll?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    finish()
                }
                else -> {
                    return@setOnTouchListener false
                }
            }
            return@setOnTouchListener true
        }

        mBinding?.okButton?.setOnClickListener(object : View.OnClickListener {
            // Time of the last accepted click; ignored taps do not move it.
            private var mLastClickTime = 0L
            private var TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    // With TIME_INTERVAL at 500, a tap at 1000 ms is sent, one at 1300 ms is
                    // dropped and one at 1600 ms is sent again.
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    send()
                }
            }
        })
        // The watcher is attached only when the binding has a send button.
        mBinding?.okButton?.let {
            mBinding?.editInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including clearing the text, overwrites the shared draft so that
                    // it survives this activity closing.
                    cacheId.let { id -> map[id] = s?.toString() }
                    mBinding?.okButton?.isEnabled = s != null && s.isNotEmpty()
                }

            })
        }

        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // 屏幕高度
            private var rootViewVisibleHeight = 0
            override fun onGlobalLayout() {

                //获取当前根视图在屏幕上显示的大小
                val r = Rect()
                window.decorView.getWindowVisibleDisplayFrame(r)
                val visibleHeight: Int = r.height()
                // The first layout pass only records the baseline height.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight
                    return
                }

                //根视图显示高度没有变化，可以不用处理
                if (rootViewVisibleHeight == visibleHeight) {
                    return
                }
                //根视图显示高度变小，说明输入面板弹出
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    // Changes of 200 px or less are ignored and leave the baseline as it is. For
                    // example, a baseline of 2000 shrinking to 1200 marks the keyboard as shown
                    // and makes 1200 the new baseline.
                    keyboardShown = true
                    rootViewVisibleHeight = visibleHeight
                    val location = IntArray(2)
                    mBinding?.editInput?.getLocationInWindow(location)
                    return
                }

                //根视图显示高度变大，说明输入面板关闭
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    rootViewVisibleHeight = visibleHeight
                    // Growing back to 2000 then finishes the screen, unless it is already
                    // finishing, the keyboard was never seen open, or the verification dialog is
                    // up.
                    if (!isFinishing && keyboardShown && !dialogVerifyShowing) {
                        this@SendCommentActivity.finish()
                    }
                    keyboardShown = false
                }
            }
        })
    }

    companion object {

        /**
         * Process-wide draft store keyed by cacheId; entries outlive the activity and are removed
         * only after a successful post.
         */
        val map = mutableMapOf<String, String?>()

        /**
         * Builds the extras that SendCommentActivity reads; the comment and position are left out
         * when null.
         */
        fun toBundle(
            media: ContentMediaVideoBean,
            commentBean: CommentBean? = null,
            position: Int? = null,
            logData: LogData?
        ): Bundle {
            return Bundle().also {
                it.putParcelable("media", media)
                it.putString("mediaId", media.id)
                it.putString("impressionId", media.impressionId)
                if (commentBean != null) {
                    it.putParcelable("comment", commentBean)
                }
                if (position != null) {
                    it.putInt("position", position)
                }
                it.putParcelable("log_data", logData)
            }
        }
    }

    private lateinit var cacheId: String


}

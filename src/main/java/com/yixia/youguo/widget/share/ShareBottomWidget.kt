/*
 * A share-sheet panel of action buttons for one video: collect, watch later, playback speed,
 * subtitles, cache, save to album, report and block the author. setMediaVideo does all the
 * binding: it fills the labels, sets up every click listener and decides which buttons stay
 * visible. It reads the callback and hide list stored by the setters, so those setters must run
 * before it, while the host dialog is only read when a button is clicked. The cached state is read
 * from the video database on a pool thread and applied on the main thread. Blocking and unblocking
 * go through an HTTP request whose success flips the local relation flag.
 */
package com.yixia.youguo.widget.share

import threads.ThreadPools
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.api.user.BlockUserRequest
import app.binding2.ShareButtonsBinding
import app.net.HttpClient
import app.net.ResponseCallback
import io.reactivex.rxjava3.core.Observable
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.ui.view.SubmitButton
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.module.intercation.cb.CollectCbAction
import com.yixia.module.intercation.cb.WatchLaterCbAction
import com.yixia.module.remote.ButtonClickProvider
import com.yixia.module.video.core.cache.CacheServer
import com.yixia.module.video.core.cache.SaveToAlbumServer
import com.yixia.module.video.core.dao.VideoDatabase
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.SinglePlayer
import com.yixia.module.video.core.page.share.ShareCallback
import com.yixia.module.video.core.page.share.ShareSaveClarityDialog
import com.yixia.module.video.core.page.share.ShareSubtitleDialog
import com.yixia.module.video.core.page.share.SpeedDialog
import com.yixia.youguo.R
import com.yixia.youguo.page.video.ShareReportActivity
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import com.alibaba.android.arouter.launcher.ARouter
import account.UserManager

/**
 * Every constructor ends up here, and the button layout is inflated as soon as the view is built.
 */
class ShareBottomWidget constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr), IShareWidget {

    /**
     * Inflated with attachToParent set to true, so the button views are already children of this
     * FrameLayout when construction finishes.
     */
    private val mBinding: ShareButtonsBinding =
        ShareButtonsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Replaced on every setMediaVideo call. Most click listeners capture the method parameter
     * instead, but blackAuthor reads this field when the request runs.
     */
    internal var media: ContentMediaVideoBean? = null
    /**
     * Codes 1 to 7 each map to one button that setMediaVideo hides; null entries and any other
     * number are ignored.
     */
    private var hideIndex: Array<Int?>? = null
    /**
     * The host dialog that most actions dismiss; while it is null those dismiss calls do nothing.
     */
    private var dialog: AppCompatDialog? = null
    private var oldCallback: ShareCallback.OldCallback? = null
    private var uiCallback: ((Int) -> Unit)? = null
    private var callback: ControlCallback? = null
    /**
     * Both are written by setMediaVideo and read later by the report button.
     */
    private var contentId = ""
    private var contentType = ""

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Matches the speed exactly against six preset values. For example, 1.25f picks the 1.25 icon
     * and selects the button. A speed such as 3f keeps whatever icon was there before but still
     * marks the button selected, because it is not 1f.
     */
    private fun changeSpeedStyle(speed: Float) {
        val speedIcon: Drawable? =
            if (speed == 0.5f) ContextCompat.getDrawable(context, R.drawable.icon_dialog_btn_share_speed_0_5)
            else if (speed == 0.75f) ContextCompat.getDrawable(context, R.drawable.icon_dialog_btn_share_speed_0_75)
            else if (speed == 1f) ContextCompat.getDrawable(context, R.drawable.icon_dialog_btn_share_speed_1)
            else if (speed == 1.25f) ContextCompat.getDrawable(context, R.drawable.icon_dialog_btn_share_speed_1_25)
            else if (speed == 1.5f) ContextCompat.getDrawable(context, R.drawable.icon_dialog_btn_share_speed_1_5)
            else if (speed == 2f) ContextCompat.getDrawable(context, R.drawable.icon_dialog_btn_share_speed_2)
            else null
        speedIcon?.let { mBinding.speedButton.setCompoundDrawablesWithIntrinsicBounds(null, it, null, null) }
        mBinding.speedButton.isSelected = (speed != 1f)
    }

    /**
     * Only updates when both media and its relation are present; otherwise the collect text and
     * later state keep their previous values. The collect button's selected state is not set here,
     * only its text.
     */
    private fun notifyUi() {
        val media = this.media
        if (media != null) {
            val relationBean = media.relation
            if (relationBean != null) {
                mBinding.collectButton.text = if (relationBean.isCollect()) "已收藏" else "收藏"
                mBinding.laterButton.isSelected = relationBean.isWatchLater()
            }
        }

    }

    override fun getShareWidget(): View {
        return this
    }

    /**
     * contentId is the author's id for type "3" and the video id otherwise; a null id becomes the
     * text "null". This id is computed from the raw type, before a blank type is defaulted to "1".
     */
    @SuppressLint("SetTextI18n")
    override fun setMediaVideo(type: String, media: ContentMediaVideoBean?, loadData: LogData?) {
        contentId = if (type == "3") {
            media?.user?.id.toString()
        } else {
            media?.id.toString()
        }
        contentType = type

        if (type.isBlank()) {
            contentType = "1"
        }
        this.media = media
        notifyUi()
        // 点收藏
        mBinding.collectButton.setOnClickListener(CollectCbAction(null, media, loadData) { isSelect, _ ->
            mBinding.collectButton.isSelected = isSelect
            mBinding.collectButton.text = if (isSelect) "已收藏" else "收藏"
        })
        // 点稍后看
        mBinding.laterButton.setOnClickListener(WatchLaterCbAction(null, media, loadData) {
            mBinding.laterButton.isSelected = it
        })
        // The speed button is only enabled while a callback is set and reports playing. The icon
        // reflects the current speed of the shared SinglePlayer instance; in every other case the
        // button is hidden.
        if (callback != null && callback?.isPlaying() == true) {
            changeSpeedStyle(SinglePlayer.getInstance(context).playStatus().speed())
            mBinding.speedButton.setOnClickListener {
                val builder = SpeedDialog.Builder(context)
                builder.night = false
                builder.callback = callback
                builder.build().show()
                // The speed dialog is shown first and the share dialog is closed afterwards.
                dialog?.dismiss()
            }
        } else {
            mBinding.speedButton.visibility = GONE
        }
        // A null or empty subtitle list hides the button.
        if (media?.video?.subtitles.isNullOrEmpty()) {
            mBinding.subtitleButton.visibility = GONE
        } else {
            mBinding.subtitleButton.setOnClickListener(object : OnSingleClickListener() {
                override fun onDo(v: View) {
                    dialog?.dismiss()
                    val dialog = ShareSubtitleDialog.Builder(v.context)
                        .setMedia(media)
                        .setNight(false)
                        .setCallback(callback)
                        .create()
                    dialog.show()
                }
            })
        }


        // Checks whether the video is in the local cache. The map step runs on the thread pool, a
        // status above 0 counts as cached, and use closes the database handle afterwards. The
        // result is then applied to the cache button on the main executor, and errors are only
        // printed.
        if (media != null) {
            Observable
                .just(media)
                .observeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(object : Function<ContentMediaVideoBean, Boolean> {
                    override fun apply(mediaVideoBean: ContentMediaVideoBean): Boolean {
                        VideoDatabase
                            .getDatabase(context)
                            .use { database ->
                                if (database.cacheDao().getStatus(media.id) > 0) {
                                    return true
                                }
                            }
                        return false
                    }
                })
                .observeOn(Schedulers.from(ContextCompat.getMainExecutor(context)))
                .subscribe(
                    object : Consumer<Boolean> {
                        override fun accept(cached: Boolean) {
                            mBinding.btnCache.isSelected = cached
                            mBinding.btnCache.text = if (cached) "已缓存" else "缓存"
                        }
                    },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            throwable.printStackTrace()
                        }
                    },
                    Functions.EMPTY_ACTION
                )
        }
        // Shown only when the remote cache switch is on and download is not disabled. A null info
        // also hides the button, because null == false is false.
        mBinding.btnCache.isVisible = (UserManager.getInstance().config.videoSwitch?.cache == true)
                && media?.info?.isDisableDownload() == false

        mBinding.btnCache.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View) {
                if (!ARouter.getInstance().navigation(ButtonClickProvider::class.java).isLogin()) return
                // Selected means the database query above found the video cached, so only a toast
                // is shown.
                if (v.isSelected) {
                    ToastUtil.showText(context, "已缓存")
                } else {
                    val sources = media?.video?.sources
                    // With several sources, a clarity dialog of type 2 is shown, which needs a
                    // FragmentActivity context. With exactly one source, index 0 is queued
                    // directly. With an empty or null list nothing happens. The dialog is
                    // dismissed in every branch where the video is not yet cached.
                    if (sources != null && sources.size > 1) {
                        val activity = context as? FragmentActivity
                        if (activity != null) {
                            ShareSaveClarityDialog.Builder(v.context)
                                .setMedia(media)
                                .setNight(false)
                                .setType(2)
                                .build()
                                .show(activity.supportFragmentManager, "save_clarity")
                        }
                    } else {
                        sources?.run {
                            if (isNotEmpty()) {
                                CacheServer.addTask(context, 0, media)
                            }
                        }
                    }
                    dialog?.dismiss()
                }
            }
        })

        // Same visibility rule as the cache button, but driven by the save switch; the clarity
        // dialog here uses type 1.
        mBinding.btnSavePhotoAlbum.isVisible = (UserManager.getInstance().config.videoSwitch?.save == true)
                && media?.info?.isDisableDownload() == false
        mBinding.btnSavePhotoAlbum.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View) {
                // Unlike the cache button, the dialog is dismissed first and no login check is
                // made.
                dialog?.dismiss()
                val sources = media?.video?.sources
                if (sources != null && sources.size > 1) {
                    val activity = context as? FragmentActivity
                    if (activity != null) {
                        ShareSaveClarityDialog.Builder(v.context)
                            .setMedia(media)
                            .setNight(false)
                            .setType(1)
                            .build()
                            .show(activity.supportFragmentManager, "save_clarity")
                    }
                } else {
                    sources?.run {
                        if (isNotEmpty()) {
                            SaveToAlbumServer.addTask(context, 0, media)
                        }
                    }
                }
            }
        })

        // The logged-in user cannot report or block their own content.
        if (UserManager.getInstance().isLogin() && UserManager.getInstance().getUser().id == media?.user?.id) {
            mBinding.btnReport.visibility = GONE
            mBinding.btnBlackAuthor.visibility = GONE
        }

        // Opens the report page only for content types "1" to "3"; any other type does nothing,
        // but the dialog is still dismissed.
        mBinding.btnReport.setOnClickListener {
            if (!ARouter.getInstance().navigation(ButtonClickProvider::class.java).isLogin()) return@setOnClickListener
            val ctx = mBinding.btnReport.context
            when (contentType) {
                "1" -> {
                    ShareReportActivity.start(ctx, contentId, "1")
                }
                "2" -> {
                    ShareReportActivity.start(ctx, contentId, "2")
                }
                "3" -> {
                    ShareReportActivity.start(ctx, contentId, "3")
                }
            }

            dialog?.dismiss()
        }
        // The initial label and selected state come from the author's current block relation.
        mBinding.btnBlackAuthor.run {
            isSelected = media?.user?.relation?.isBlack() == true
            this.text = if (isSelected) "取消拉黑" else "拉黑作者"
            setOnClickListener(object : View.OnClickListener {
                // Drops clicks that come less than 500 ms after the last accepted one. For
                // example, clicks at 1000, 1300 and 1600 ms accept the first and the third.
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL = 500L

                override fun onClick(v: View?) {
                    v?.let {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        val button = ARouter.getInstance().navigation(ButtonClickProvider::class.java)
                        // The provider can veto blocking this user before any confirmation is
                        // shown.
                        if (!button.isAllowBlack(media?.user)) return
                        // Already blocked means the confirmation asks to remove the block;
                        // otherwise it warns about the effect of blocking. Both confirm buttons
                        // call blackAuthor.
                        if (media?.user?.relation?.isBlack() == true) {
                            val builder = AlertDialog2.AlertDialogBuilder(this@ShareBottomWidget.context)
                            builder.message = DialogButtonInfo("确认移除黑名单")
                            builder.setCancelButtonText("取消")
                                .setOkButton(DialogButtonInfo("确定"),
                                    DialogInterface.OnClickListener { dialog, which ->
                                        blackAuthor(v)
                                        dialog.dismiss()
                                    })
                                .create().show()

                        } else {
                            val builder = AlertDialog2.AlertDialogBuilder(this@ShareBottomWidget.context)
                            builder.message = DialogButtonInfo("对方将无法关注你、也无法与你进行互动")
                            builder.setCancelButtonText("取消")
                                .setOkButton(DialogButtonInfo("确定"),
                                    DialogInterface.OnClickListener { dialog, which ->
                                        blackAuthor(v)
                                        dialog.dismiss()
                                    })
                                .create().show()
                        }
                    }
                }
            })
        }

        // Runs after every earlier visibility decision, so an entry in the hide list always wins,
        // even for buttons shown earlier.
        if (hideIndex != null) {
            for (index in hideIndex!!) {
                when (index) {
                    1 -> {
                        mBinding.btnReport.visibility = GONE
                    }
                    2 -> {
                        mBinding.btnSavePhotoAlbum.visibility = GONE
                    }
                    3 -> {
                        mBinding.btnCache.visibility = GONE
                    }
                    4 -> {
                        mBinding.subtitleButton.visibility = GONE
                    }
                    5 -> {
                        mBinding.speedButton.visibility = GONE
                    }
                    6 -> {
                        mBinding.collectButton.visibility = GONE
                    }
                    7 -> {
                        mBinding.laterButton.visibility = GONE
                    }
                }
            }
        }
    }

    /**
     * Sends "2" when the author is currently blocked and "1" otherwise. The block parameters are
     * only set when media has a user.
     */
    private fun blackAuthor(v: View) {
        if (v is SubmitButton) {
            v.animStart()
        }
        val request = BlockUserRequest(0)
        media?.user?.let {
            request.setBlockParams(it.id, if (it.relation.isBlack()) "2" else "1")
        }
        HttpClient.execute(request, object : ResponseCallback<Boolean> {
            override fun onComplete(type: Int) {}

            override fun onFailure(code: Int, msg: String) {
                ToastUtil.showText(context, msg)
            }

            // Flips the local block flag instead of reading data, then syncs the label (only on a
            // SubmitButton) and the selected state, so the next click sends the opposite action.
            override fun onSuccess(data: Boolean?) {
                media?.user?.relation?.let {
                    it.setBlack(!(it.isBlack()))
                    if (v is SubmitButton) {
                        v.text = if (it.isBlack()) "取消拉黑" else "拉黑作者"
                    }
                    v.isSelected = it.isBlack()
                }

            }

            // Stops the animation that animStart began at the start of blackAuthor.
            override fun onWillComplete(what: Int) {
                if (v is SubmitButton) {
                    v.animStop()
                }
            }
        })
    }

    /**
     * Must be set before setMediaVideo, because that is where the speed and subtitle buttons read
     * it.
     */
    override fun setCallBack(callback: ControlCallback?) {
        this.callback = callback
    }

    /**
     * Read only inside click handlers, so it can be set before or after setMediaVideo.
     */
    override fun setAppCompatDialog(dialog: AppCompatDialog) {
        this.dialog = dialog
    }

    /**
     * Read by setMediaVideo, so it only takes effect if set before that call.
     */
    override fun setHideItem(index: Array<Int?>?) {
        this.hideIndex = index
    }

    override fun setCallBack(callback: ShareCallback.OldCallback?) {
        this.oldCallback = callback
    }

    override fun setCallBack(callback: ((Int) -> Unit)?) {
        this.uiCallback = callback
    }
}

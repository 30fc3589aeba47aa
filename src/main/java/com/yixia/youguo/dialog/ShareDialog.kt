/*
 * Shows a full-width bottom share sheet whose platform buttons appear according to the
 * availability flags of a VideoShareProvider found through ARouter. A button click reports an
 * analytics event, then passes the current ShareBean to PackageChecker. Dialogs are usually made
 * by Builder, which configures an optional IShareWidget shown in an extra container and chooses
 * the ShareBean. While shown, the dialog is registered on EventBus and closes itself when the app
 * status changes away from 1, playback starts, or the screen leaves portrait. show also starts a
 * staggered slide-and-fade entrance.
 */
package com.yixia.youguo.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatDialog
import app.binding2.DialogShareBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.bean.event.EventAppStatusBean
import com.yixia.know.library.event.PlayStartEvent
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.MediaInfoBean
import com.yixia.module.common.bean.ShareBean
import com.yixia.module.common.bean.UserBean
import com.yixia.module.remote.VideoShareProvider
import com.yixia.module.video.core.event.ScreenOrientationChangedEvent
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.page.share.ShareCallback
import com.yixia.module.video.core.util.PackageChecker
import com.yixia.youguo.R
import com.yixia.youguo.util.ShareTools
import com.yixia.youguo.widget.share.IShareWidget
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.ThreadMode
import analytics.Analytics
import account.UserManager

class ShareDialog private constructor(context: Context) : AppCompatDialog(context, R.style.fullScreenDialog),
    View.OnClickListener {

    private val binding: DialogShareBinding = DialogShareBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Set by Builder or setShareUser. When it is null, onClick still reports analytics but shares
     * nothing.
     */
    private var shareBean: ShareBean? = null
    private var contentId: String? = null
    private var extView: IShareWidget? = null
    /**
     * Only Builder.create sets this. Its source and keyword feed the click analytics and are null
     * otherwise.
     */
    private var logData: LogData? = null

    init {
        window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.dialogAnimFromBottomToTop)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
            setCanceledOnTouchOutside(true)
        }
        setContentView(binding.root)
        // Buttons follow the provider's platform flags. When no provider is resolved, every button
        // keeps its layout visibility.
        ARouter.getInstance().navigation(VideoShareProvider::class.java)?.let { shareProvider ->
            binding.btnWechat.visibility = if (shareProvider.wechatEnable()) View.VISIBLE else View.GONE
            // The group button follows the WeChat flag, just as the second QQ button below follows
            // the QQ flag.
            binding.btnGroup.visibility = if (shareProvider.wechatEnable()) View.VISIBLE else View.GONE
            binding.btnQq.visibility = if (shareProvider.qqEnable()) View.VISIBLE else View.GONE
            binding.btnQz.visibility = if (shareProvider.qqEnable()) View.VISIBLE else View.GONE
            binding.btnWeibo.visibility = if (shareProvider.wbEnable()) View.VISIBLE else View.GONE

        }
        // All seven share buttons route to onClick, which tells them apart by view id.
        binding.btnWeibo.setOnClickListener(this)
        binding.btnWechat.setOnClickListener(this)
        binding.btnGroup.setOnClickListener(this)
        binding.btnQq.setOnClickListener(this)
        binding.btnQz.setOnClickListener(this)
        binding.btnLink.setOnClickListener(this)
        binding.btnSystem.setOnClickListener(this)

        // Close only dismisses, which also unregisters the dialog from EventBus.
        binding.txtClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A null widget only clears the field, and the container keeps whatever was added before. A
     * non-null widget replaces the container's contents.
     */
    fun setExtView(extView: IShareWidget?) {
        this.extView = extView
        if (extView != null) {
            binding.extContainer.removeAllViews()
            binding.extContainer.addView(extView.getShareWidget())
        }
    }

    /**
     * Shares a user rather than a video. It wraps the user in a placeholder bean with info type 2,
     * takes the payload from ShareTools, and forwards the bean to the current widget with content
     * type "3". The widget must already be set through setExtView to receive it, and the
     * horizontalOnly row is left as it is.
     */
    fun setShareUser(userBean: UserBean?, loadData: LogData? = null) {
        val mediaVideoBean = ContentMediaVideoBean(0)
        mediaVideoBean.user = userBean
        val mediaInfoBean = MediaInfoBean(0)
        mediaInfoBean.type = 2
        mediaVideoBean.info = mediaInfoBean

        this.shareBean = ShareTools.get(userBean)
        this.contentId = mediaVideoBean.id
        extView?.setMediaVideo("3", mediaVideoBean, loadData)
    }

    /**
     * Builder.create passes true only when the media info type is 2.
     */
    fun showShare(showShare: Boolean) {
        binding.horizontalOnly.visibility = if (showShare) View.VISIBLE else View.GONE
    }

    /**
     * The isRegistered guard matters because EventBus throws on a second registration, and
     * onCreate may already have registered this dialog.
     */
    override fun show() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.show()
        // The 150 ms delay lets the sheet lay out first, so the views have a height to slide from.
        // All three animations last 500 ms but use different deceleration factors, so the row
        // settles first and the close text last.
        binding.root.postDelayed({
            anim(binding.horizontalOnly, 500L, 2f)
            anim(binding.extContainer, 500L, 1.5f)
            anim(binding.txtClose, 500L, 1f)
        }, 150L)
    }

    /**
     * Slides the view up from its own height to rest while fading it in. If the view has not been
     * laid out, its height is 0 and only the fade shows. With factor f, progress at time t is
     * 1-(1-t)^(2f), so halfway through, factor 2 has covered about 94% and factor 1 about 75%.
     */
    fun anim(view: View, duration: Long, factor: Float) {
        val alpha = ObjectAnimator.ofFloat(
            view,
            "alpha",
            0f,
            1f
        )
        val translationY = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.height.toFloat(),
            0f
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationY, alpha)
        animatorSet.duration = duration
        animatorSet.interpolator = DecelerateInterpolator(factor)
        animatorSet.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and in show, and unregistered in dismiss. onCreate runs only on the first
        // show, so each dismissal must be matched by a fresh registration, or events stop arriving.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters on every dismissal, including those triggered by the subscribers below, so a
     * dismissed dialog receives no events until it is shown again.
     */
    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    /**
     * Maps the clicked button to a way code: weibo 7, wechat 1, group 2, qq 3, qz 4, system 5,
     * link 6. An unmatched id reports 0.
     */
    override fun onClick(v: View) {
        var type = 0
        when (v.id) {
            R.id.btn_weibo -> {
                type = 7
            }
            R.id.btn_wechat -> {
                type = 1
            }
            R.id.btn_group -> {
                type = 2
            }
            R.id.btn_qq -> {
                type = 3
            }
            R.id.btn_qz -> {
                type = 4
            }
            R.id.btn_system -> {
                type = 5
            }
            R.id.btn_link -> {
                type = 6
            }
        }
        // The report is sent before the share bean is checked, so a click is counted even when
        // nothing is shared. The "type" entry is always 0 here.
        Analytics.report(
            1, "share_click_way", mapOf(
                "type" to 0,
                "way" to type,
                "contentId" to contentId,
                "source" to logData?.source,
                "channelId" to logData?.keyword,
            )
        )

        shareBean?.let {
            // An empty title is replaced with the app name and written back into the bean, so
            // later clicks find it already filled.
            it.title = if (TextUtils.isEmpty(it.title)) v.context?.getString(R.string.app_name) else it.title
            PackageChecker(0).share(v, shareBean)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppStatusChanged(eventAppStatusBean: EventAppStatusBean) {
        // Any status other than 1 closes the sheet.
        if (eventAppStatusBean.status != 1) {
            dismiss()
        }
    }

    /**
     * Any playback start closes the sheet.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: PlayStartEvent) {
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: ScreenOrientationChangedEvent) {
        // Only portrait keeps the sheet open. Landscape or an undefined orientation dismisses it.
        if (event.orientation != Configuration.ORIENTATION_PORTRAIT) {
            dismiss()
        }
    }

    /**
     * Collects options and applies them only in create. Nothing reaches a dialog before then.
     */
    class Builder(private val context: Context) {
        private var contentType: String = ""
        private var mediaBean: ContentMediaVideoBean? = null
        private var shareBean: ShareBean? = null
        private var extView: IShareWidget? = null
        private var oldCallback: ShareCallback.OldCallback? = null
        private var uiCallback: ((Int) -> Unit)? = null
        private var callback: ControlCallback? = null
        /**
         * Passed unchanged to the widget in create. setShareUser fills it with indexes to hide.
         */
        private var hideItem: Array<Int?>? = null
        private var loadData: LogData? = null

        fun setExtView(iShareWidget: IShareWidget): Builder {
            extView = iShareWidget
            return this
        }

        /**
         * A shortcut that only sets the share bean. Unlike create, it leaves the widget,
         * contentId, logData and the horizontalOnly row untouched.
         */
        fun createShare(shareBean: ShareBean): ShareDialog {
            this.shareBean = shareBean
            val shareDialog = ShareDialog(context)
            shareDialog.shareBean = shareBean
            return shareDialog
        }

        fun setShareInfo(mediaBean: ContentMediaVideoBean, loadData: LogData? = null): Builder {
            this.mediaBean = mediaBean
            this.loadData = loadData
            return this
        }

        fun setOldCallBack(oldCallback: ShareCallback.OldCallback?): Builder {
            this.oldCallback = oldCallback
            return this
        }

        fun setUiCallBack(uiCallback: ((Int) -> Unit)): Builder {
            this.uiCallback = uiCallback
            return this
        }

        fun setCallBack(callback: ControlCallback?): Builder {
            this.callback = callback
            return this
        }

        fun setHideItem(indexs: Array<Int?>?): Builder {
            this.hideItem = indexs
            return this
        }

        /**
         * Stores the content type that create passes to the widget's setMediaVideo. A plain
         * create() uses the last stored value, which is initially empty.
         */
        fun create(type: String): ShareDialog {
            this.contentType = type
            return create()
        }

        /**
         * Configures the widget first, then builds the dialog. An explicit ShareBean wins;
         * otherwise the provider resolves one from mediaBean. The row is shown only when
         * mediaBean's info type is 2, so a null mediaBean hides it.
         */
        fun create(): ShareDialog {
            extView?.let {
                it.setHideItem(hideItem)
                it.setCallBack(callback)
                // This is the other setCallBack overload: the line above passes the
                // ControlCallback, and this one passes the Int lambda.
                it.setCallBack(uiCallback)
                it.setMediaVideo(contentType, mediaBean, loadData)
            }
            val shareDialog = ShareDialog(context)
            shareDialog.shareBean = shareBean
                ?: ARouter.getInstance().navigation(VideoShareProvider::class.java).get(mediaBean)
            shareDialog.contentId = mediaBean?.id
            shareDialog.logData = loadData
            shareDialog.setExtView(extView)
            shareDialog.showShare(mediaBean?.info?.type == 2)
            // The widget receives the dialog reference after setExtView has already added the
            // widget's view.
            extView?.setAppCompatDialog(shareDialog)
            return shareDialog
        }

        /**
         * Hides indexes 0 and 2 to 7. When the user is the logged-in user, index 1 is hidden too,
         * leaving none of 0 to 7 shown. The user is then wrapped in a placeholder bean with info
         * type 2, so create will show the horizontalOnly row.
         */
        fun setShareUser(userBean: UserBean?, loadData: LogData? = null): Builder {
            val mediaVideoBean = ContentMediaVideoBean(0)
            mediaVideoBean.user = userBean
            val mediaInfoBean = MediaInfoBean(0)
            mediaInfoBean.type = 2
            mediaVideoBean.info = mediaInfoBean
            shareBean = ShareTools.get(userBean)
            val items = mutableListOf<Int?>(0, 2, 3, 4, 5, 6, 7)
            if (userBean?.id == UserManager.getInstance().user.id) {
                items.add(1)
            }
            setHideItem(items.toTypedArray())
            setShareInfo(mediaVideoBean, loadData)
            return this
        }
    }
}

/*
 * Shows a slide-in panel of playback settings and actions for the current video: brightness and
 * volume seek bars plus save, cache, dislike, block-author, feedback, resize and watch-later
 * buttons. Assigning mediaBean decides which buttons are visible and selected, and the selected
 * state of the cache button is filled in later by a background database lookup. Clicks are routed
 * to the Callback or to ButtonClickProvider, and blocking is sent straight to the server.
 * LightnessTool and VolumeTool must be set before show() for the seek bars to start from the
 * current levels, and EventBus keeps the watch-later state in sync while the panel is attached.
 */
package com.yixia.module.video.core.widgets.landscape

import account.UserManager
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import app.api.user.BlockUserRequest
import video.binding.PopMoreBinding
import com.ixrorel.basic.anim.ViewAnimators
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.event.WatchLaterEvent
import com.yixia.module.common.ui.view.SubmitButton
import com.yixia.module.intercation.vb.InteractViewModel
import com.yixia.module.remote.ButtonClickProvider
import com.yixia.module.remote.ButtonDisplayProvider
import com.yixia.module.video.core.R
import com.yixia.module.video.core.dao.VideoDatabase
import com.yixia.module.video.core.util.LightnessTool
import com.yixia.module.video.core.util.VolumeTool
import com.yixia.module.video.core.widgets.PopComponent
import app.net.HttpClient
import app.net.ResponseCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import util.DensityUtil
import threads.ThreadPools

/**
 * 更多设置面板
 */
@SuppressLint("ClickableViewAccessibility")
class MorePopWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PopComponent(context, attrs, defStyleAttr) {

    /**
     * Distance in pixels that the panel slides in from and out to on the X axis, taken from 250dp.
     */
    private val mWidth = DensityUtil.dp2px(context, 250).toInt()

    private val mBinding = PopMoreBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Service looked up through ARouter that decides whether cache, block and feedback clicks may
     * go ahead.
     */
    private val actionService = ARouter.getInstance().navigation(ButtonClickProvider::class.java)

    private var lightnessTool: LightnessTool? = null

    private var volumeTool: VolumeTool? = null

    private var callback: Callback? = null

    /**
     * Assigning null only stores it and returns, so buttons keep the visibility and selection of
     * the previous media.
     */
    var mediaBean: ContentMediaVideoBean? = null
        set(value) {
            field = value
            if (value == null) {
                return
            }
            // Each button's visibility is decided per media by ButtonDisplayProvider; the owner
            // check below can hide more buttons after this.
            val provider = ARouter.getInstance().navigation(ButtonDisplayProvider::class.java)

            mBinding.btnSave.visibility =
                if (provider.enableSave(value)) View.VISIBLE else View.GONE
            mBinding.btnCache.visibility =
                if (provider.enableCache(value)) View.VISIBLE else View.GONE
            mBinding.btnDislike.visibility =
                if (provider.enableDislike(value)) View.VISIBLE else View.GONE
            mBinding.btnResize.visibility =
                if (provider.enableResizeMode(value)) View.VISIBLE else View.GONE
            mBinding.btnWatchLater.visibility =
                if (provider.enableWatchLater(value)) View.VISIBLE else View.GONE
            mBinding.btnBlackAuthor.visibility =
                if (provider.enableBlackAuthor(value)) View.VISIBLE else View.GONE
            mBinding.btnFeedback.visibility =
                if (provider.enableCall110(value)) View.VISIBLE else View.GONE

            val userState = UserManager.getInstance()
            // When the logged-in user is the video's author, dislike, block and feedback are
            // hidden whatever the provider allowed.
            if (userState.isLogin() && value.user != null &&
                userState.getUser().id == value.user?.id
            ) {
                mBinding.btnDislike.visibility = View.GONE
                mBinding.btnBlackAuthor.visibility = View.GONE
                mBinding.btnFeedback.visibility = View.GONE
            }

            mBinding.btnWatchLater.isSelected =
                value.relation?.isWatchLater() ?: false

            // A missing user or relation counts as not blocked, so the button shows the block
            // label.
            mBinding.btnBlackAuthor.isSelected = value.user?.relation?.isBlack() ?: false
            mBinding.btnBlackAuthor.setText(
                if (mBinding.btnBlackAuthor.isSelected)
                    "取消拉黑"
                else
                    "拉黑作者"
            )

            // 读取缓存状态
            Observable.just(value)
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .map(object : Function<ContentMediaVideoBean, Boolean> {
                    override fun apply(media: ContentMediaVideoBean): Boolean {
                        // The database is opened on the thread-pool thread and closed by use once
                        // the status is read; a status above zero counts as cached.
                        VideoDatabase.getDatabase(context).use { db ->
                            return db.cacheDao().getStatus(media.id) > 0
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(isCached: Boolean) {
                        // Sets the selection from the lookup. A status of zero or less clears
                        // it.
                        mBinding.btnCache.isSelected = isCached
                    }
                })
        }

    init {
        // Returning true consumes every touch on the panel, so taps do not pass through to the
        // views underneath.
        mBinding.controllerMainLayout.setOnTouchListener { _, _ -> true }

        // 亮度
        mBinding.lightnessSeekBar.max = 100
        mBinding.lightnessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0..100 is scaled to 0..1, so progress 40 gives 0.4 for both the
                // animation and the screen brightness.
                val progressFloat = progress.toFloat() / 100
                mBinding.lightnessLottie.progress = progressFloat
                lightnessTool?.setBrightness(progressFloat)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // 音量
        mBinding.volumeSeekBar.max = 100
        mBinding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Since max is set to 100 above, both divisions give the same fraction, e.g.
                // progress 75 gives 0.75.
                mBinding.volumeLottie.progress = progress.toFloat() / seekBar.max
                volumeTool?.setVolume(progress.toFloat() / 100)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

        // 操作
        val onClickListener = object : OnSingleClickListener() {
            // Save, dislike, feedback and resize close the panel after their callback; when the
            // provider refuses cache or feedback, the click returns without closing the panel.
            override fun onDo(v: View) {
                when (v.id) {
                    R.id.btn_save -> {
                        callback?.save()
                        dismiss()
                    }

                    R.id.btn_cache -> {
                        if (!actionService.isAllowCache(mediaBean)) return
                        // A selected cache button means the lookup found the video already cached,
                        // so only a toast is shown and the panel stays open.
                        if (!v.isSelected) {
                            callback?.cache()
                            dismiss()
                        } else {
                            ToastUtil.showText(context, "已缓存")
                        }
                    }

                    R.id.btn_dislike -> {
                        callback?.dislike()
                        dismiss()
                    }

                    R.id.btn_black_author -> {
                        if (
                            !actionService.isAllowBlack(
                                this@MorePopWidget.mediaBean?.user
                            )
                        ) return
                        // The panel is not closed here; blackAuthor closes it only after the
                        // request succeeds.
                        blackAuthor(v)
                    }

                    R.id.btn_feedback -> {
                        if (!actionService.isAllowFeedback()) return
                        callback?.expose()
                        dismiss()
                    }

                    R.id.btn_resize -> {
                        callback?.resizeMode()
                        dismiss()
                    }
                }
            }
        }
        // The watch-later button is not given this listener; setInteractViewModel sets its click
        // handler.
        mBinding.btnSave.setOnClickListener(onClickListener)
        mBinding.btnCache.setOnClickListener(onClickListener)
        mBinding.btnDislike.setOnClickListener(onClickListener)
        mBinding.btnBlackAuthor.setOnClickListener(onClickListener)
        mBinding.btnFeedback.setOnClickListener(onClickListener)
        mBinding.btnResize.setOnClickListener(onClickListener)
    }

    /**
     * Slides the panel in from mWidth to 0 with a duration argument of 250.
     */
    override fun doAnimIn() {
        ViewAnimators.ofTranslationXWithDuration(
            mBinding.controllerMainLayout,
            250,
            mWidth.toFloat(),
            0f
        ).start()
    }

    /**
     * Slides the panel back out to mWidth; the caller's listener is attached so it can react when
     * the animation ends.
     */
    override fun doAnimOut(listener: Animator.AnimatorListener?) {
        ViewAnimators.ofTranslationXWithDuration(
            mBinding.controllerMainLayout,
            250,
            0f,
            mWidth.toFloat()
        ).apply {
            addListener(listener)
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with unregister in onDetachedFromWindow, so watch-later events
        // arrive only while the panel is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: WatchLaterEvent) {
        // The local copy gives a stable value for the null check; events for any other media id
        // are ignored.
        val mediaBean = mediaBean
        if (mediaBean == null || mediaBean.id != event.mediaId) return
        mBinding.btnWatchLater.isSelected = event.isWatchLater
    }

    fun setInteractViewModel(viewModel: InteractViewModel?) {
        // Passing a null view model, or one with no watchLaterData, leaves the watch-later button
        // with no click listener.
        mBinding.btnWatchLater.setOnClickListener(
            viewModel
                ?.watchLaterData
                ?.action()
        )
    }

    override fun show(container: FrameLayout?) {
        // The seek bars are filled before super.show so the panel opens at the current levels.
        // Setting progress also fires onProgressChanged, which writes the truncated value back
        // through the tool: a brightness of 0.437 becomes progress 43 and is set back as 0.43.
        lightnessTool?.getBrightness()?.let {
            mBinding.lightnessSeekBar.progress = (it * 100).toInt()
            mBinding.lightnessLottie.progress = it
        }
        volumeTool?.getVolume()?.let {
            mBinding.volumeSeekBar.progress = (it * 100).toInt()
            mBinding.volumeLottie.progress = it
        }
        super.show(container)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setLightnessTool(lightnessTool: LightnessTool?) {
        this.lightnessTool = lightnessTool
    }

    fun setVolumeTool(volumeTool: VolumeTool?) {
        this.volumeTool = volumeTool
    }

    // 进行拉黑作者的操作
    private fun blackAuthor(v: View) {
        (v as? SubmitButton)?.animStart()
        // When the media has no user, the request is sent without block parameters. Otherwise the
        // second parameter is "2" when the author is already blocked and "1" when not.
        val blockUserRequest = BlockUserRequest(0)
        mediaBean?.user?.let { user ->
            blockUserRequest.setBlockParams(
                user.id,
                if (user.relation?.isBlack() == true) "2" else "1"
            )
        }
        HttpClient.execute(
            blockUserRequest,
            object : ResponseCallback<Boolean> {
                override fun onComplete(code: Int) {
                }

                override fun onFailure(code: Int, msg: String?) {
                }

                // The local block flag is flipped only on success, and the label and selection
                // follow it. On failure nothing changes and the panel stays open.
                override fun onSuccess(data: Boolean?) {
                    mediaBean?.user?.relation?.apply {
                        setBlack(!isBlack())
                        (v as? SubmitButton)?.setText(if (isBlack()) "取消拉黑" else "拉黑作者")
                        v.isSelected = isBlack()
                    }
                    dismiss()
                }

                // Stops the button's loading animation started in blackAuthor, whatever the
                // outcome.
                override fun onWillComplete(code: Int) {
                    (v as? SubmitButton)?.animStop()
                }

            }
        )
    }

    /**
     * Receives the panel's actions; each method is called from the click handler just before the
     * panel is dismissed.
     */
    interface Callback {

        fun save()

        fun cache()

        fun dislike()

        fun expose()

        fun resizeMode()


    }

}

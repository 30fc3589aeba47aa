/*
 * Shows a video cover image with a summary and an optional small badge on top of a remote player,
 * and hides them once playback is ready. onBindData fills the summary and badge and loads the
 * cover through Fresco, using the thumbnail as a low-resolution preview. It stores whether a badge
 * applies in the badge view's tag, which onControllerShow and onRecycle read back to restore
 * visibility. onControllerHide hides only the text and badge. Hiding the cover on playback depends
 * on onCreate, which registers the play-state listener on the control's player.
 */
package com.yixia.youguo.page.follow.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import app.binding2.NightCoverBinding
import util.DensityUtil
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.google.android.exoplayer2.Player
import com.yixia.module.video.core.util.VideoUtils

class FeedCoverNightWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RemotePlayerWidget(context, attrs, defStyleAttr) {

    /**
     * Inflated into this widget on first access, which happens in init.
     */
    private val mBinding by lazy { NightCoverBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * 300 dp converted to pixels, used as both width and height of the decode resize target for
     * the full cover.
     */
    private val coverSize by lazy { DensityUtil.dp2px(context, 300).toInt() }

    init {
        mBinding.ivCover.visibility = VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null callback counts as not playing, so the cover shows when no control is attached
        // yet.
        if (controlCallback?.isPlaying() != true) {
            mBinding.layoutCover.visibility = VISIBLE
        }
    }

    override fun onBindData(
        position: Int,
        mediaBean: ContentMediaVideoBean?,
        logData: LogData?,
        bundle: Bundle?
    ) {
        mBinding.tvDes.text = mediaBean?.info?.summary
        val tagVRRes = VideoUtils.getSmallBadgeIcon(mediaBean)
        if (tagVRRes != 0) {
            mBinding.ivTagVr.visibility = VISIBLE
            mBinding.ivTagVr.setImageResource(tagVRRes)
        } else {
            mBinding.ivTagVr.visibility = GONE
        }
        // The tag keeps the badge decision so onControllerShow and onRecycle can restore it
        // without recalculating the badge.
        mBinding.ivTagVr.tag = tagVRRes != 0
        // Without a cover, the summary and badge are already updated but the previous image
        // controller stays in place.
        val cover = mediaBean?.cover ?: return
        val imageRequest =
            ImageRequestBuilder.newBuilderWithSource(UriUtil.parseUriOrNull(cover.url))
                .setResizeOptions(ResizeOptions(coverSize, coverSize))
                .build()
        // The thumbnail request is added only when its URI parses; passing the old controller lets
        // Fresco reuse it for this view.
        mBinding.ivCover.controller = Fresco.newDraweeControllerBuilder()
            .apply { ImageRequest.fromUri(UriUtil.parseUriOrNull(cover.thumbUrl))?.let { setLowResImageRequest(it) } }
            .setImageRequest(imageRequest)
            .setOldController(mBinding.ivCover.controller)
            .build()
    }

    override fun reset() {
    }

    /**
     * The cover layer is left as it is, so only the overlays follow the controller.
     */
    override fun onControllerHide() {
        mBinding.tvDes.visibility = GONE
        mBinding.ivTagVr.visibility = GONE
    }

    override fun onControllerShow() {
        mBinding.tvDes.visibility = VISIBLE
        // Reads the flag written by onBindData.
        val tag = mBinding.ivTagVr.tag as Boolean
        mBinding.ivTagVr.visibility = if (tag) VISIBLE else GONE
    }

    private val playStateListener = object : OnPlayStateListener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                // Once playback is ready the cover and overlays are hidden. onRecycle makes them
                // visible again.
                Player.STATE_READY -> {
                    mBinding.layoutCover.visibility = GONE
                    mBinding.tvDes.visibility = GONE
                    mBinding.ivTagVr.visibility = GONE
                }
            }
        }

        override fun onRecycle(isSame: Boolean) {
            mBinding.layoutCover.visibility = VISIBLE
            mBinding.tvDes.visibility = VISIBLE
            val tagVR = mBinding.ivTagVr.tag as Boolean
            mBinding.ivTagVr.visibility = if (tagVR) VISIBLE else GONE
        }
    }

    override fun onCreate(
        control: ControlCallback,
        actionCallback: ((command: Int) -> Unit)?
    ) {
        super.onCreate(control, actionCallback)
        // When player() is null no listener is added, and the cover is never hidden on ready.
        control.player()?.addOnPlayStateListener(playStateListener)
    }

}

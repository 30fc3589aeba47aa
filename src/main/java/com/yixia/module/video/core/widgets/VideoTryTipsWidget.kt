/*
 * Shows a trial-viewing tip over the player for media that the VIP provider says needs a trial,
 * and opens the membership flow when tapped. The hosting card calls onCreate first, which stores
 * the ControlCallback and registers playStateListener on its player, then onBindData for each
 * item, which clears all state and fills in the trial length. After that, player events drive the
 * widget: play start or STATE_READY makes it visible and, once per bind, collapses it three
 * seconds later to a shorter call to action. A pause hides it once playback progress has reached
 * the trial length.
 */
package com.yixia.module.video.core.widgets

import util.DensityUtil
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.google.android.exoplayer2.Player
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.remote.VideoVipProvider
import com.yixia.module.video.core.R
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.alibaba.android.arouter.launcher.ARouter
import video.binding.VideoTryTipsBinding
import java.util.Locale

class VideoTryTipsWidget : RemotePlayerWidget {

  companion object {
    /**
     * Trial length in milliseconds, used when the media gives no trialDuration of its own.
     */
    const val DEFAULT_TRY_TIME = 30 * 1000
  }

  /**
   * Recomputed from the provider on each show, so a change in the user's membership takes effect
   * on the next play event.
   */
  private var isNeedVideoTry = false

  private var videoTryTime: Int = 0//视频试看时长（毫秒）

  /**
   * Guards the delayed collapse so it is scheduled at most once per bind; onBindData sets it back
   * to false.
   */
  private var isShowSmall = false

  private var media: ContentMediaVideoBean? = null

  private val binding: VideoTryTipsBinding

  private val mTryConfig: VideoVipProvider

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(
      context, attrs, 0
  )

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    binding = VideoTryTipsBinding.inflate(LayoutInflater.from(getContext()), this)
    // The provider is looked up by interface through ARouter, and both the trial check and the
    // click handler go through it.
    mTryConfig = ARouter.getInstance().navigation(VideoVipProvider::class.java)

    visibility = GONE
    binding.root.background = ContextCompat.getDrawable(context, R.drawable.ic_video_try_tips_bg)

    // Posting defers the gradient until the view has been measured, so measuredWidth gives the
    // real width for the gradient to span. A width of zero would leave the gradient with no
    // length.
    binding.textTwo.post {
      binding.textTwo.paint.shader = LinearGradient(
          0f,
          0f,
          binding.textTwo.measuredWidth.toFloat(),
          0f,
          shaderColors,
          null,
          Shader.TileMode.CLAMP
      )

      binding.textTwo.invalidate()
    }
    binding.root.setOnClickListener(object : View.OnClickListener {
      // Kept per listener instance, so the 500 ms debounce applies only to taps on this widget.
      private var mLastClickTime: Long = 0
      /**
       * 两次点击时间间隔，单位毫秒
       */
      private val TIME_INTERVAL = 500L

      override fun onClick(v: View?) {
        v?.let {
          val nowTime: Long = System.currentTimeMillis()
          if (nowTime - mLastClickTime < TIME_INTERVAL) {
            return
          }
          mLastClickTime = nowTime
          // Outside portrait, the host is notified through onCallBack before the membership page
          // opens.
          if (getContext().resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            controlCallback?.onCallBack()
          }
          mTryConfig.openVipClick(getContext())
        }
      }
    })
  }

  /**
   * Declared after the constructor in the source, but Kotlin runs property initializers before a
   * secondary constructor's body, so the array exists when the posted gradient code reads it.
   */
  private val shaderColors = intArrayOf(
      Color.parseColor("#EDD9CA"),
      Color.parseColor("#F5B588")
  )

  private val paint by lazy {
    Paint().apply {
      isAntiAlias = true
      shader = LinearGradient(
          0f,
          0f,
          binding.textTwo.measuredWidth.toFloat(),
          0f,
          shaderColors,
          null,
          Shader.TileMode.CLAMP
      )
      style = Paint.Style.STROKE
      //设置渐变的内边框宽度
      strokeWidth = DensityUtil.dp2px(context, 1f)
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
  }

  override fun onControllerShow() {
  }


  override fun onControllerHide() {
  }


  override fun onCreate(control: ControlCallback, actionCallback: ((Int) -> Unit)?) {
    super.onCreate(control, actionCallback)
    // A null player means no listener is attached, and the tip then never shows for this bind.
    control.player()?.addOnPlayStateListener(playStateListener)
  }

  override fun reset() {

  }

  /**
   * Every field is cleared before the early return, so media that needs no trial leaves the widget
   * hidden with videoTryTime 0.
   */
  override fun onBindData(position: Int, mediaBean: ContentMediaVideoBean?, logData: LogData?, bundle: Bundle?) {
    isShowSmall = false
    visibility = GONE
    isNeedVideoTry = false
    videoTryTime = 0
    media = mediaBean
    mediaBean?.also { media ->
      val isNeedTry = mTryConfig.isNeedTry(media)
      if (!isNeedTry) return
      isNeedVideoTry = true
      // Example: trialDuration 90000 passes the 60000 check and gives "试看1分钟，" by integer
      // division. Exactly 60000 fails the check and gives "试看60秒，". Null gives 30000 and "试看30秒，".
      val trialDuration = media.mediaExtInfo?.trialDuration ?: DEFAULT_TRY_TIME.toLong()
      videoTryTime = trialDuration.toInt()
      binding.textOne.text = if (videoTryTime > 60000) {
        java.lang.String.format(Locale.CHINA, "试看%d分钟，", videoTryTime / (1000 * 60))
      } else {
        java.lang.String.format(Locale.CHINA, "试看%d秒，", videoTryTime / 1000)
      }
    }
  }

  private fun hideVideoTryTips() {
    // With no player status, progress counts as 0, so a visible tip hides only when videoTryTime
    // is 0.
    val status = controlCallback?.player()?.playStatus()
    val current = status?.progress() ?: 0L
    // Example: progress 31000 with a trial of 30000 gives 1000 ≥ 0, so the tip hides. At progress
    // 29000 it stays visible.
    if (visibility == View.VISIBLE && current - videoTryTime >= 0) {
      visibility = GONE
    }
  }

  private fun showSmall() {
    // beginDelayedTransition needs a ViewGroup. It animates the bounds change that the shorter
    // text causes on the next layout.
    if (parent !is ViewGroup) return
    TransitionManager.beginDelayedTransition(parent as ViewGroup, ChangeBounds())
    binding.textOne.text = ""
    binding.textTwo.text = "开通会员"
  }

  private fun showVideoTryTips() {
    // Media that is no longer null is re-checked here, so the tip hides if the provider stops
    // requiring a trial.
    isNeedVideoTry = media?.let { mTryConfig.isNeedTry(it) } ?: false
    visibility = if (isNeedVideoTry) VISIBLE else GONE
    if (!isShowSmall && isNeedVideoTry) {
      isShowSmall = true
      this.postDelayed({
                         showSmall()
                       }, 3000)
    }
  }

  /**
   * Pause only hides the tip. Start and STATE_READY both show it, and isShowSmall keeps the double
   * call from scheduling two collapses.
   */
  private val playStateListener = object : OnPlayStateListener {

    override fun onPlayPause() {
      super.onPlayPause()
      hideVideoTryTips()
    }

    override fun onPlayStart() {
      super.onPlayStart()
      showVideoTryTips()
    }

    override fun onPlaybackStateChanged(state: Int) {
      when (state) {
        Player.STATE_READY -> {
          showVideoTryTips()
        }

        else               -> {
        }
      }
    }
  }
}

/*
 * Hosts a video surface inside an aspect-ratio frame, with a subtitle layer stacked on top, and
 * forwards resize mode, aspect ratio and GL pause and resume calls to them. setSurfaceType creates
 * the surface once and must run before setPlayer, which throws when there is no surface and
 * otherwise hands that surface to the player. When a spherical GL surface is created, every aspect
 * ratio passed in later is replaced by 0f before it reaches the frame.
 */
package com.yixia.module.video.core.view.display

import util.DensityUtil
import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.util.GlUtil
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.yixia.module.video.core.media.CorePlayer
import com.yixia.module.video.core.view.AspectRatioFrameLayout
import com.yixia.module.video.core.view.AspectRatioFrameLayout.AspectRatioListener
import com.yixia.module.video.core.view.SubtitleView
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

open class VideoDisplayView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Both children are lazy, but init forces them, so they exist once construction ends; the frame
   * is added first, so the subtitle view draws above the video.
   */
  private val contentFrame by lazy { AspectRatioFrameLayout(context) }
  private val mSubtitleView by lazy { SubtitleView(context) }

  private var surfaceView: View? = null
  /**
   * Set only when a spherical GL surface is created and never reset, because the surface itself is
   * never replaced.
   */
  private var surfaceViewIgnoresVideoAspectRatio = false

  init {
    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    params.gravity = Gravity.CENTER
    addView(contentFrame, params)

    val subtitleViewParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    // Subtitles fill the view but are inset on each side by DensityUtil.dp2px(context, 20f),
    // truncated to Int.
    subtitleViewParams.leftMargin = DensityUtil.dp2px(context, 20f).toInt()
    subtitleViewParams.rightMargin = DensityUtil.dp2px(context, 20f).toInt()
    addView(mSubtitleView, subtitleViewParams)
  }

  /**
   * Final, so the addView calls made from init always reach this implementation even in
   * subclasses.
   */
  final override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
    super.addView(child, params)
  }

  @SuppressLint("WrongConstant")
  fun getResizeMode(): Int {
    return contentFrame.resizeMode
  }

  fun setResizeMode(resizeMode: Int) {
    contentFrame.resizeMode = resizeMode
  }

  fun onPause() {
    // Only a GLSurfaceView, the spherical case, has anything to pause or resume; with a
    // TextureView these calls do nothing.
    if (surfaceView is GLSurfaceView) {
      (surfaceView as GLSurfaceView).onPause()
    }
  }

  fun onResume() {
    if (surfaceView is GLSurfaceView) {
      (surfaceView as GLSurfaceView).onResume()
    }
  }

  fun setAspectRatio(aspectRatio: Float) {
    contentFrame.setAspectRatio(if (surfaceViewIgnoresVideoAspectRatio) 0f else aspectRatio)
  }

  fun setAspectRatioListener(listener: AspectRatioListener?) {
    contentFrame.setAspectRatioListener(listener)
  }

  fun setPlayer(player: CorePlayer) {
    // error() throws IllegalStateException when setSurfaceType has not run yet.
    if (textureView() == null) {
      error("没有初始化SurfaceView")
    }
    player.attend(textureView()!!)
  }

  fun setSurfaceType(@SurfaceType videoType: Int) {
    // Only the first call takes effect; later calls, even with a different type, keep the existing
    // surface.
    if (surfaceView != null) {
      return
    }
    // A spherical request falls back to a TextureView when GlUtil.isProtectedContentExtensionSupported(context) is false. The aspect
    // ratio is then still honoured.
    surfaceView = if (videoType == SurfaceType.SPHERICAL_GL_SURFACE
      && GlUtil.isProtectedContentExtensionSupported(context)
    ) {
      surfaceViewIgnoresVideoAspectRatio = true
      SphericalGLSurfaceView(context);
    } else TextureView(context)

    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    params.gravity = Gravity.CENTER
    // Index 0 places the surface beneath any other child of the frame.
    contentFrame.addView(surfaceView, 0, params)
    surfaceView?.visibility = VISIBLE
    // Not clickable, so the surface does not claim touches by default.
    surfaceView?.isClickable = false
  }

  fun subtitleView() = mSubtitleView

  fun textureView() = surfaceView

  /**
   * Source-only int marker for setSurfaceType; any value other than SPHERICAL_GL_SURFACE produces
   * a TextureView.
   */
  @Retention(AnnotationRetention.SOURCE)
  @MustBeDocumented
  annotation class SurfaceType {
    companion object {
      /**
       * Corresponds to [SphericalGLSurfaceView].
       */
      const val SPHERICAL_GL_SURFACE = 0

      /** Corresponds to [TextureView]. */
      const val TEXTURE = 1
    }
  }
}

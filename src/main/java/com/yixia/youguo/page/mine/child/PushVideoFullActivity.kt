/*
 * Plays a video in landscape full screen and loops a segment of it. The media, start and end
 * values come from intent extras. Every play start seeks to the start time, and a 50 ms interval
 * on the main thread polls SinglePlayer's progress, seeking back to the start once progress
 * reaches the end. An end of 0 turns the loop check off. onResume starts playback and then applies
 * immersive full-screen flags.
 */
package com.yixia.youguo.page.mine.child

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import app.binding2.ActivityPushVideoFullBinding
import io.reactivex.rxjava3.core.Observable
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.media.SinglePlayer
import com.yixia.youguo.R
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class PushVideoFullActivity : BaseActivity<ActivityPushVideoFullBinding>() {

	/**
	 * Only the true branch changes the window. Passing false leaves it as it is.
	 */
	private fun setupFullscreen(activity: Activity, isFullScreen: Boolean) {
		val window = activity.window
		if (isFullScreen) {
			// 设置全屏
			window.decorView.systemUiVisibility =
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
			window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
		}
	}

	/**
	 * The safe cast gives null when the extra is missing or is not a ContentMediaVideoBean.
	 */
	private val media: ContentMediaVideoBean? by lazy {
		intent.getParcelableExtra<Parcelable>("media") as? ContentMediaVideoBean
	}

	override fun layoutRes(): Int {
		return R.layout.activity_push_video_full
	}

	override fun onInitView() {
		// The video is bound first, then landscape orientation is requested.
		mBinding?.playWidget?.setVideo(0, media, LogData())
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
	}

	override fun onResume() {
		super.onResume()
		mBinding?.playWidget?.play(true)
		setupFullscreen(this, true)
	}

	override fun onRequestData() {
	}

	/**
	 * Both times default to 0 when the extra is absent.
	 */
	private val startTime: Long by lazy {
		intent.getLongExtra("start", 0)
	}

	private val endTime: Long by lazy {
		intent.getLongExtra("end", 0)
	}

	override fun onSetListener() {
		mBinding?.topWidget?.back()?.setOnClickListener(object : View.OnClickListener {
			// Taps are debounced: a tap within 500 ms of the last accepted one is ignored. For
			// example, with taps at 1000 ms and 1300 ms, only the first one closes the screen.
			private var mLastClickTime: Long = 0
			private var TIME_INTERVAL: Long = 500

			override fun onClick(v: View?) {
				if (v == null) {
					return
				}
				val time = System.currentTimeMillis()
				if (time - mLastClickTime < TIME_INTERVAL) {
					return
				}
				mLastClickTime = time
				finish()
			}
		})
		mBinding?.playWidget?.player?.addOnPlayStateListener(object : OnPlayStateListener {
			override fun onPlayStart() {
				super.onPlayStart()
				// Seeking on each start makes playback begin at startTime rather than at 0.
				mBinding?.playWidget?.player?.seekTo(startTime)
			}
		})
		// Polls every 50 ms. With start 2000 and end 5000, once progress reaches 5000 it seeks
		// back to 2000, at most about one tick late. The subscription is kept in disposables.
		disposables.add(Observable.interval(50, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				val progress = SinglePlayer.getInstance(baseContext).progress()
				if (endTime > 0 && progress >= endTime) {
					mBinding?.playWidget?.player?.seekTo(startTime)
				}
			}, {
				it.printStackTrace()
			}, Functions.EMPTY_ACTION)
		)
	}

	companion object {
		/**
		 * The keys "media", "start" and "end" must match the ones read in the lazy properties
		 * above.
		 */
		fun start(context: Context, media: ContentMediaVideoBean, start: Long?, end: Long?) {
			val intent = Intent(context, PushVideoFullActivity::class.java)
			intent.putExtra("media", media)
			intent.putExtra("start", start)
			intent.putExtra("end", end)
			context.startActivity(intent)
		}
	}
}

/*
 * Adapts video players for the playback module. It hands a newly created player to a widget setup
 * chosen by the caller's tag, and it shows a one-time guide dialog with landscape controls. An
 * AppStore flag records that the guide was shown, and the same flag makes autoShowController
 * return true afterwards. The guide runs through an Rx chain delivered on the main thread, and the
 * previous subscription is disposed before each new one, so only the latest request can show the
 * dialog.
 */
package com.yixia.youguo.interceptor

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.remote.PlayActionIProvider
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.view.PlayButton
import com.yixia.youguo.R
import com.yixia.youguo.dialog.Guide202211Dialog
import com.yixia.youguo.page.follow.FollowVideosActivity
import com.yixia.youguo.page.index.IndexActivity
import com.yixia.youguo.page.video.VideoDetailsActivity

import app.binding2.GuideBinding
import app.store.AppStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * AppStore key whose boolean marks the guide as shown; a new key would show the guide again to
 * users who already saw it.
 */
private const val HAS_SHOW_SCROLLING_GUIDE = "has_show_guide_2022_11_3"

@Route(name = "播放结束", path = "/home/play/end")
class PlayActionImpl : PlayActionIProvider {

    /**
     * One instance is reused for every onPlayerCreated call on this provider.
     */
    private val remoteWidget = PlayActionRemoteWidgetImpl()

    /**
     * Subscription of the pending guide request, kept so that the next showGuide call can cancel
     * it.
     */
    private var disposable: Disposable? = null

    override fun init(context: Context?) {

    }

    override fun autoShowController(): Boolean {
        return AppStore.getInstance().getBoolean(HAS_SHOW_SCROLLING_GUIDE, false)
    }

    /**
     * Matches from against four known tags. Three of them also need a FrameLayout parent, while
     * FullScreenItemFragment accepts any ViewGroup. A null parent or an unknown tag does nothing.
     */
    override fun onPlayerCreated(
        parent: ViewGroup?,
        from: String,
        control: ControlCallback,
        actionCallback: ((Int) -> Unit)?
    ) {

        if (parent == null) return

        if (from == "MutePlayWidget") {
            if (parent is FrameLayout) {
                remoteWidget.onFeedPlayerLoad(parent, control, actionCallback)
            }
        } else if (from == "feed_card_night") {
            if (parent is FrameLayout) {
                remoteWidget.onFeedNightPlayerLoad(parent, control, actionCallback)
            }
        } else if (from == "FullScreenItemFragment") {
            remoteWidget.onFullScreenPlayerLoad(parent, control, actionCallback)
        } else if (from == "push_video") {
            if (parent is FrameLayout) {
                remoteWidget.onPreviewPlayerLoad(parent, control, actionCallback)
            }
        }
    }

    /**
     * Showing and resuming from the last play position are both turned off.
     */
    override fun showLastTime(): Boolean {
        return false
    }

    override fun continueLastTime(): Boolean {
        return false
    }

    override fun showGuide(
        activity: FragmentActivity?,
        position: Int,
        media: ContentMediaBean?
    ): Boolean {
        // Only position 1 in IndexActivity, VideoDetailsActivity or FollowVideosActivity can get
        // the guide. Every other case returns true without showing it, and so does the path that
        // schedules the guide.
        if (position != 1 || !(activity is IndexActivity || activity is VideoDetailsActivity || activity is FollowVideosActivity)) {
            return true
        }
        disposable?.dispose()
        // The is checks above passed, so activity is not null at this point.
        disposable = Single.just(activity!!)
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // The flag is read at delivery on the main thread, so once one request has shown
                // the guide, later ones end without showing anything.
                !AppStore.getInstance().getBoolean(HAS_SHOW_SCROLLING_GUIDE, false)
            }
            .subscribe({ fragmentActivity ->
                AppStore.getInstance().putBoolean(HAS_SHOW_SCROLLING_GUIDE, true)
                val guideBinding = GuideBinding.inflate(LayoutInflater.from(fragmentActivity))
                // media must be a ContentMediaVideoBean, because the cast throws for any other
                // type or null; the second argument is true when the media has series info.
                guideBinding.widgetControlLandscape.setMedia(
                    media as ContentMediaVideoBean,
                        media.mediaExtInfo?.series!=null
                )
                // The widget is set up to look like a playing landscape player, with its play
                // button in the playing state and the more-video button visible.
                guideBinding.widgetControlLandscape.showController(false)
                guideBinding.widgetControlLandscape.findViewById<PlayButton>(R.id.btn_play)
                    .onPlayWhenReadyChanged(true)
                guideBinding.widgetControlLandscape.findViewById<View>(R.id.btn_more_video).visibility =
                    View.VISIBLE
                Guide202211Dialog.Builder(fragmentActivity)
                    .setViewBinding(guideBinding)
                    .setOnDismissListener {
                        // Below Android R, dismissing the dialog restores immersive full screen
                        // through window flags and systemUiVisibility; from R on, nothing is reset
                        // here.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            val window = fragmentActivity.window
                            window?.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            window?.decorView?.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                            window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        }
                    }
                    .create()
                    .show()
            }, {
                // Errors are only printed, and the empty action handles the case where the filter
                // dropped the activity because the guide was already shown.
                it.printStackTrace()
            }, Functions.EMPTY_ACTION)
        return true
    }

}

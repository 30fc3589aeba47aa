/*
 * Base activity that switches a theater player between a portrait page and a landscape full-screen
 * fragment. The sensor listener, its lambda and the theaterPlay observer request orientation
 * changes. onConfigurationChanged then applies the result through the subclass hooks and removes
 * the fragment when the screen returns to portrait. onSetListener must run before the sensor is
 * enabled in onResume for its lambda to be in place.
 */
package com.yixia.youguo.page.index

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.yixia.know.library.video.TheaterViewModel
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.video.core.dao.PlayingDao
import com.yixia.module.video.core.event.ResizeModeEvent
import com.yixia.module.video.core.event.ScreenOrientationChangedEvent
import com.yixia.module.video.core.model.PlayerViewModel
import com.yixia.youguo.page.video.FullScreenFragment
import com.yixia.youguo.system.ScreenOrientation
import org.greenrobot.eventbus.ThreadMode

/**
 * 剧场播放机能
 */
abstract class TheaterPlayActivity<T : ViewDataBinding> : BaseActivity<T>() {

    /**
     * Non-null only while the full-screen fragment is attached; it is set by the theaterPlay
     * observer and cleared on return to portrait.
     */
    private var fullPlayFragment: FullScreenFragment? = null

    private val theaterViewModel by viewModels<TheaterViewModel>()
    private val pViewModel by viewModels<PlayerViewModel>()

    private val sensorListener by lazy { ScreenOrientation(this) }

    abstract fun onScreenPortrait()

    abstract fun onScreenLandscape()

    @SuppressLint("SourceLockedOrientationActivity")
    fun blockBackPressed(): Boolean {
        return if (requestedOrientation != Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = Configuration.ORIENTATION_PORTRAIT
            true
        } else false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Changes arriving while the activity is not resumed are ignored.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            onScreenPortrait()
            fullPlayFragment?.apply {
                // The fragment gets its own back handling before it is removed synchronously with
                // commitNow.
                onBackPressed()
                supportFragmentManager.beginTransaction().remove(this).commitNow()
            }
            // Leaving full screen always unlocks, so the sensor listener is no longer disabled by
            // the lock.
            pViewModel.lockScreen.postValue(false)
            fullPlayFragment = null
        } else onScreenLandscape()
    }

    override fun onPause() {
        // Orientation sensing only runs between onResume and onPause.
        sensorListener.disable()
        super.onPause()
    }

    override fun onInitView() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedEvent(event: ResizeModeEvent) {
        val value = pViewModel.resizeMode.value
        // An event with the same resizeMode as the current value is dropped, which avoids a
        // redundant observer update.
        if (value != null && value.resizeMode == event.resizeMode) return
        pViewModel.resizeMode.postValue(event)
    }

    override fun onResume() {
        super.onResume()
        // Below Android R, the landscape layout is applied again on resume when a non-portrait
        // orientation is still requested.
        if (requestedOrientation != Configuration.ORIENTATION_PORTRAIT && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            onScreenLandscape()
        }
        sensorListener.enable()
    }

    override fun onSetListener() {
        pViewModel.lockScreen.observe(this) {
            // The lock flag is passed straight to the listener's disable property.
            sensorListener.disable = it
        }
        sensorListener.observe = { previousOrientation, currentOrientation ->
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT && requestedOrientation != Configuration.ORIENTATION_PORTRAIT) {
                // When the device turns to portrait while another orientation is requested, the
                // activity follows it to portrait.
                requestedOrientation = currentOrientation
            } else if (previousOrientation != Configuration.ORIENTATION_PORTRAIT && requestedOrientation != Configuration.ORIENTATION_PORTRAIT) {
                // If it was already off portrait, it follows landscape-to-landscape turns.
                requestedOrientation = currentOrientation
            } else if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                // When portrait is requested and the device tilts sideways, full screen is
                // requested instead of rotating directly.
                PlayingDao.controlCallback?.onCallFullScreen(currentOrientation)
            }
            EventBus.getDefault().post(ScreenOrientationChangedEvent(currentOrientation))
        }
        theaterViewModel.theaterPlay.observe(this) {
            fullPlayFragment = FullScreenFragment().apply { arguments = it }
            supportFragmentManager.beginTransaction().add(
                android.R.id.content, fullPlayFragment!!
            ).commitNow()
            // Forces landscape if the sensor reads portrait, otherwise uses the sensed
            // orientation.
            requestedOrientation =
                if (sensorListener.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else sensorListener.orientation
        }
    }
}

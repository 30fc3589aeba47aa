/*
 * Displays a third-party SDK splash ad inside this fragment's layout and tells the activity-shared
 * SplashAdViewModel when to move on to the home screen. onInitView starts the fetch, and the SDK
 * then calls back into this fragment as its listener. The jump is posted when no ad is available,
 * when the ad is dismissed without a click, two seconds after a click, or on resume after a click.
 * The isClicked flag, shared by the click, dismiss and resume callbacks, decides which of these
 * paths posts.
 */
package com.yixia.youguo.page.ad

import android.view.View

import androidx.lifecycle.ViewModelProvider

import io.reactivex.rxjava3.core.Observable

import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R

import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import app.binding2.SdkAdBinding

class SDKADFragment : BaseFragment<SdkAdBinding>(), ADRewardListener, SplashADListener {

    private var posId = "YOUR_SPLASH_POS_ID"

    private var splashViewModel: SplashAdViewModel? = null

    private var isClicked = false

    private var showTime = 0L

    /**
     * 点击广告后延时跳转的订阅
     */
    private var jumpDisposable: Disposable? = null

    override fun layoutRes(): Int {
        return R.layout.fragment_sdk_ad
    }

    override fun onRequestData() {
    }

    override fun onReward(map: MutableMap<String, Any>?) {
    }

    /**
     * Any pending timer is disposed first, so repeated clicks restart the two-second delay instead
     * of queuing several jumps.
     */
    override fun onADClicked() {
        isClicked = true
        jumpDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        jumpDisposable = Observable.timer(2, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                splashViewModel?.jumpIndexLiveData?.postValue(true)
            }
    }

    /**
     * After a click the jump is left to the click timer or onResume, so a dismiss does not post it
     * a second time.
     */
    override fun onADDismissed() {
        if (!isClicked) {
            splashViewModel?.jumpIndexLiveData?.postValue(true)
        }
    }

    override fun onInitView(v: View) {
        checkAndRequestPermission()
        // The ViewModel is scoped to the activity, so the host activity observes the same
        // jumpIndexLiveData that every callback here posts to.
        splashViewModel = ViewModelProvider(requireActivity())[SplashAdViewModel::class.java]
    }

    override fun onNoAD(error: AdError?) {
        splashViewModel?.jumpIndexLiveData?.postValue(true)
    }

    /**
     * Leaving the screen, for example when a click opens another page, cancels the pending timer;
     * onResume posts the jump instead because isClicked stays true.
     */
    override fun onPause() {
        super.onPause()
        jumpDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                jumpDisposable = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isClicked) {
            splashViewModel?.jumpIndexLiveData?.postValue(true)
        }
    }

    override fun onADLoaded(expireTimestamp: Long) {
    }

    override fun onSetListener(v: View) {
    }

    override fun onADPresent() {
    }

    override fun onADExposure() {
    }

    override fun onADTick(millisUntilFinished: Long) {
    }

    /**
     * Goes straight on to fetching the ad.
     */
    private fun checkAndRequestPermission() {
        arrayListOf<String>()
        fetchSplashAD()
    }

    private fun fetchSplashAD() {
        getSplashAd().fetchAndShowIn(mBinding?.sdkAdLayout)
    }

    private fun getSplashAd(): SplashAD {
        return SplashAD(
            activity, posId, this, 3000
        )
    }

}

/*
 * Displays a self-served splash image from an ADBean passed in the arguments under "bean" and runs
 * a countdown on the skip button. It asks the activity-shared SplashAdViewModel to jump home when
 * the countdown ends, when skip is tapped, or when the user returns after tapping the ad. Tapping
 * the ad sets isClicked, stops the countdown, logs the click and opens the master scheme, falling
 * back to the slave scheme. The showTime returned by the show log is passed to both click logs.
 */
package com.yixia.youguo.page.ad

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.bean.ADBean
import com.yixia.module.common.core.BaseFragment
import com.yixia.youguo.R
import com.yixia.youguo.page.ad.log.ADLogAction
import com.yixia.youguo.page.ad.log.AD_TYPE_SPLASH

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import app.binding2.FragmentSelfAdBinding

import account.UserManager

class SelfADFragment : BaseFragment<FragmentSelfAdBinding>() {

    private var adBean: ADBean? = null

    private var isClicked: Boolean = false

    private var showTime: Long = 0L

    private var splashViewModel: SplashAdViewModel? = null

    private var logAction = ADLogAction()

    /**
     * startActivity throws when nothing can handle the URI, and the click handler relies on that
     * to try its fallback.
     */
    private fun intentParser(url: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_self_ad
    }

    override fun onInitView(v: View) {
        adBean = arguments?.getParcelable("bean")
        splashViewModel = ViewModelProvider(requireActivity())[SplashAdViewModel::class.java]
        mBinding?.adImage?.setImageURI(adBean?.ad?.imageADInfo?.imageUrlB)

        // A missing ad id is logged as the string "null", because toString on a nullable value
        // never throws.
        showTime = logAction.actionADShow(AD_TYPE_SPLASH, adBean?.ad?.adId.toString())
    }

    override fun onResume() {
        super.onResume()
        if (isClicked) {
            splashViewModel?.jumpIndexLiveData?.postValue(true)
        }
    }

    override fun onSetListener(v: View) {
        // The length comes from config, with five seconds by default. For 5, intervalRange emits
        // six ticks, one per second from zero delay; the emitted values are ignored, the button
        // shows 5 down to 0, and the stream completes after the last tick at about five seconds.
        val splashTime = UserManager.getInstance().getConfig().lorsanixWelcome?.showTime ?: 5
        var countDownTime = splashTime
        disposables.add(Observable.intervalRange(
            splashTime.toLong(), (splashTime + 1).toLong(), 0, 1, TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).doOnNext {
            mBinding?.btnSkip?.text = getString(R.string.ad_skip_text, countDownTime)
            countDownTime--
        }.doOnComplete {
            // Once the ad has been tapped, the jump waits for onResume instead of firing here.
            if (!isClicked) {
                splashViewModel?.jumpIndexLiveData?.postValue(true)
            }
        }.subscribe())

        mBinding?.btnScheme?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                isClicked = true

                // Clearing the countdown keeps its completion from posting a jump while the scheme
                // opens.
                disposables.clear()

                // 401 记为点击广告
                logAction.actionADClick(
                    AD_TYPE_SPLASH, adBean?.ad?.adId.toString(), 401, showTime
                )

                // If the master scheme fails, the slave scheme is tried; only when both fail is a
                // toast shown.
                try {
                    intentParser(adBean?.ad?.schemeVo?.master)
                } catch (e: Exception) {
                    try {
                        intentParser(adBean?.ad?.schemeVo?.slave)
                    } catch (e: Exception) {
                        ToastUtil.showText(context, "scheme failed...")
                    }
                }
            }
        })

        mBinding?.btnSkip?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                // Clearing first stops the countdown from posting a second jump on completion.
                disposables.clear()
                splashViewModel?.jumpIndexLiveData?.postValue(true)

                // 402 记为跳过
                logAction.actionADClick(
                    AD_TYPE_SPLASH, adBean?.ad?.adId.toString(), 402, showTime
                )
            }
        })
    }

    /**
     * The countdown is cleared before the view is torn down, so ticks no longer touch the binding.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onRequestData() {
    }
}

/*
 * Splash screen that records the first launch time, shows a privacy dialog, and, once started,
 * races a two-second timer against a splash ad request. The timer ends in jumpEvent, which opens
 * the kids or index screen depending on teenager mode. If the ad response says to show an ad, the
 * pending timer is disposed and an ad fragment is added to adContainer, and the view model's
 * jumpIndexLiveData then drives navigation. Declining privacy opens a tip dialog with three
 * callbacks: continue, exit, or a basic mode. onCreate sets transparent, light-icon system bars
 * before the base setup runs.
 */
package com.yixia.youguo.page

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import io.reactivex.rxjava3.core.Observable

import com.yixia.youguo.R
import com.yixia.youguo.page.ad.SDKADFragment
import com.yixia.youguo.page.ad.SelfADFragment
import com.yixia.youguo.page.ad.SplashAdViewModel
import com.yixia.youguo.page.ad.request.SplashADRequestBean
import com.yixia.youguo.page.basemode.BaseModeActivity
import com.yixia.youguo.page.basemode.FriendlyTipDialog
import com.yixia.youguo.page.index.IndexActivity
import com.yixia.youguo.page.setting.KidsActivity
import com.yixia.youguo.system.InitializationAction
import com.yixia.youguo.util.UserProtocolsUtil
import com.yixia.youguo.util.ad.AdService

import app.store.AppStore
import app.store.SettingKeys

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import network.NetworkCallback

import account.UserManager

import network.NetworkType

import java.util.concurrent.TimeUnit

import com.ixrorel.basic.http.internal.DeviceInitializer

class SplashActivity : com.ixrorel.basic.ui.SplashActivity() {

    /**
     * Stays null when getADInfo returns early, so every use goes through safe calls.
     */
    private var adRequestViewModel: SplashAdViewModel? = null

    override fun layoutRes(): Int {
        return R.layout.activity_splash
    }

    override fun onSetListener() {

    }

    override fun onInitView() {
        getString(R.string.skip_ad)
        // A stored value of 0 or less means no time was saved yet, so only the first launch writes
        // the timestamp.
        if (AppStore.getInstance().getLong("first_open_app_time", 0) <= 0) {
            AppStore.getInstance().putLong("first_open_app_time", System.currentTimeMillis())
        }
    }

    private fun getADInfo() {
        // In teenager mode no ad is requested and no observers are registered, so only the timer's
        // jumpEvent can navigate.
        if (UserManager.teenagerMode().isOpen()) {
            return
        }
        val config = UserManager.getInstance().config
        // The safe call makes a missing lorsaNixShenHe fall through and request the ad, and only
        // the value 1 skips it.
        if (config.lorsaNixShenHe?.startup_ad_close == 1) {
            return
        }
        adRequestViewModel = ViewModelProvider(this).get(SplashAdViewModel::class.java)
        adRequestViewModel?.getSelfAdRequest?.request(SplashADRequestBean("1"))
        // This goes straight to IndexActivity without checking teenager mode, which is only sound
        // because of the early return above.
        adRequestViewModel?.jumpIndexLiveData?.observe(this, {
            startActivity(Intent(this, IndexActivity::class.java))
            finish()
        })
        adRequestViewModel?.jumpSchemeLiveData?.observe(this, {

        })
        adRequestViewModel?.getSelfAdRequest?.data()?.observe(this, {
            // All three checks must pass, so a failed, empty or openAd != 1 response leaves the
            // timer running and jumpEvent navigates as usual.
            if (it.isSuccess && it.data != null && it.data?.openAd == 1) {
                val adBean = it.data?.ad
                // Clearing disposables disposes the two-second timer added in onActivityStart, so
                // jumpEvent no longer fires and the ad fragment owns the screen.
                disposables.clear()
                // sourceType 102 gets SelfADFragment with the whole response data under the key
                // "bean". Any other value gets SDKADFragment, which is given no arguments.
                if (it?.data?.sourceType == 102) {
                    disposables.clear()
                    supportFragmentManager.beginTransaction().add(R.id.adContainer, SelfADFragment().apply {
                        arguments = bundleOf("bean" to it.data)
                    }).commit()
                } else {
                    disposables.clear()
                    supportFragmentManager.beginTransaction().add(R.id.adContainer, SDKADFragment()).commit()
                }

            }
        })
    }

    override fun onActivityStart(isNewApp: Boolean) {
        // The ad service is initialised before getADInfo so an SDK ad fragment added later can use
        // it.
        AdService.init(this)

        getADInfo()

        val scheduler = AndroidSchedulers.mainThread()

        // The timer emits once after two seconds, and observeOn moves jumpEvent onto the main
        // thread where starting activities is allowed. It is held in disposables so a successful
        // ad response can cancel it.
        disposables.add(Observable.timer(2, TimeUnit.SECONDS)
            .observeOn(scheduler)
            .subscribe {
                jumpEvent()
            })

    }

    private fun jumpEvent() {
        if (UserManager.teenagerMode().isOpen()) {
            startActivity(Intent(this, KidsActivity::class.java))
            finish()
            // Passing 0 and 0 removes the transition animation, but only on the kids path.
            overridePendingTransition(0, 0)
        } else {
            startActivity(Intent(this, IndexActivity::class.java))
            finish()
        }
    }

    /**
     * Runs after the user agrees. onAll runs first and onReleaseMode runs last, whether or not the
     * network callback registration throws.
     */
    override fun onAgreePrivacy() {
        val mInitializer: InitializationAction = InitializationAction()
        mInitializer.onAll(applicationContext, true)
        try {
            val connectivityManager: ConnectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.requestNetwork(
                NetworkRequest.Builder().build(),
                NetworkCallback(baseContext.applicationContext)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // If registering the callback throws, NetworkType.current is set to 1 instead.
            NetworkType.current = 1
        }
        mInitializer.onReleaseMode(applicationContext, true)

    }

    override fun showPrivacyAgreement(
        okClick: DialogInterface.OnClickListener?,
        cancelClick: DialogInterface.OnClickListener?
    ) {
        val contentView = LayoutInflater.from(baseContext).inflate(
            R.layout.dialog_layout_privacy,
            null
        )
        val spannableString = SpannableString(
            resources.getText(
                R.string.privacy_guide_tips
            )
        )
        // The offsets 126 to 132 and 133 to 139 are fixed character positions in
        // privacy_guide_tips, so changing that text means updating them. Overriding
        // updateDrawState without calling super sets only the red colour and drops the default
        // link underline.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                UserProtocolsUtil.toUserProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#f82d49")
            }
        }, 126, 132, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                UserProtocolsUtil.toAppPrivacy()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#f82d49")
            }
        }, 133, 139, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val contentTextView = contentView.findViewById<TextView>(R.id.tv_content)
        contentTextView?.let {
            // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan
            // onClick handlers.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text = spannableString
        }

        // setCancelable(false) blocks back-press and outside taps, so one of the buttons below
        // must end the dialog.
        val alertDialog = AlertDialog.Builder(this)
            .setView(contentView)
            .setCancelable(false)
            .create()
        alertDialog.show()
        // Swaps the default dialog background for a transparent one, so only the inflated layout's
        // own styling shows.
        alertDialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.color.transparent
            )
        )
        contentView.findViewById<View>(R.id.tv_msg_btn).setOnClickListener {
            UserProtocolsUtil.toAppPrivacy()
        }
        // Declining opens the tip dialog before closing the privacy dialog, so the user still must
        // choose how to proceed.
        contentView.findViewById<View>(R.id.btn_no_agree).setOnClickListener {
            tipDialog()
            alertDialog.dismiss()
        }
        contentView.findViewById<View>(R.id.btn_agree).setOnClickListener {
            // The dialog is not dismissed here. okClick receives the dialog and 1 as the button
            // index.
            okClick?.onClick(alertDialog, 1)
        }
    }


    /**
     * The first callback repeats the agree path by enabling the switch, initialising the device,
     * then calling onAgreePrivacy and onActivityStart(true). The second callback closes the app
     * screen. The third initialises the device and opens BaseModeActivity without agreeing.
     */
    private fun tipDialog() {
            FriendlyTipDialog(this, {
                it.dismiss()
                SettingKeys.SoldeTorSwitch.enable()
                val initializer = DeviceInitializer(0)
                initializer.init(applicationContext)
                onAgreePrivacy()
                onActivityStart(true)
            },{
                it.dismiss()
                finish()

            },{
                it.dismiss()
                val initializer = DeviceInitializer(0)
                initializer.init(applicationContext)
                startActivity(Intent(this@SplashActivity, BaseModeActivity::class.java))
                finish()
            }).show()
    }


    /**
     * 设置沉浸式状态栏
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // All window flags are set before super.onCreate so they are in place before the base
        // class builds the layout.
        val window: Window = getWindow()
        val decorView: View = getWindow().getDecorView()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) // need FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26, so older devices get dark
        // icons on the status bar alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        } else {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // it is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.TRANSPARENT)
        super.onCreate(savedInstanceState)
    }
}

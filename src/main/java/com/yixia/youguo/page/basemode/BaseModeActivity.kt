/*
 * Shows a reduced browsing mode: one feed fragment plus buttons for search, an about page, and
 * leaving the mode. Leaving always passes through a non-cancelable privacy dialog; agreeing
 * enables a setting, runs full app initialization, starts the ad service and opens the index
 * screen. Declining opens a follow-up tip dialog that offers the same agreement path, quitting, or
 * staying here. Network monitoring is registered at most once through initNet, because the
 * networkCallback field guards repeat calls from onInitView and onAgreePrivacy.
 */
package com.yixia.youguo.page.basemode

import android.graphics.Color
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import io.reactivex.rxjava3.core.Observable

import com.ixrorel.basic.http.internal.DeviceInitializer
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.index.IndexActivity
import com.yixia.youguo.page.setting.AboutActivity
import com.yixia.youguo.page.setting.KidsActivity
import com.yixia.youguo.system.InitializationAction
import com.yixia.youguo.util.UserProtocolsUtil
import com.yixia.youguo.util.ad.AdService

import app.store.SettingKeys
import app.binding2.BasicListBinding
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import network.NetworkCallback
import account.UserManager
import network.NetworkType

import java.util.concurrent.TimeUnit

class BaseModeActivity : BaseActivity<BasicListBinding>() {

    private lateinit var fragment: BaseModeFragment

    /**
     * Stays null until a network request registers successfully; once non-null it makes every
     * later initNet call return at once.
     */
    private var networkCallback: NetworkCallback? = null

    override fun onInitView() {
        DeviceInitializer(0).init(applicationContext)
        initNet()
        // The fragment gets its category id as the string "0" in its arguments bundle.
        val bundle = Bundle()
        bundle.putString("categoryId", "0")
        fragment = BaseModeFragment().apply { arguments = bundle }
        supportFragmentManager.beginTransaction().add(R.id.layout_container, fragment).commit()
    }

    override fun layoutRes(): Int = R.layout.activity_basic_list

    override fun onRequestData() {

    }

    override fun onSetListener() {
        // The quick button opens the privacy dialog instead of leaving the mode directly.
        mBinding?.btnQuick?.setOnClickListener {
            showPrivacyAgreement()
        }
        mBinding?.btnJumpSearch?.setOnClickListener {
            startActivity(Intent(this, BaseModeSearchActivity::class.java))
        }
        mBinding?.btnInfo?.setOnClickListener {
            val intent = Intent(this, AboutActivity::class.java)
            // This extra marks the about screen as launched from this mode.
            intent.putExtra("fromBaseMode",true)
            startActivity(intent)
        }
    }

    private fun initNet() {
        if (networkCallback != null) return
        try {
            val systemService =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val builder = NetworkRequest.Builder()
            val callback = NetworkCallback(baseContext.applicationContext)
            systemService.requestNetwork(builder.build(), callback)
            // The field is set only after requestNetwork returns, so a failed attempt leaves it
            // null and a later initNet call tries again.
            networkCallback = callback
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure to register the network request falls back to setting NetworkType.current
            // to 1.
            NetworkType.current = 1
        }

    }

    private fun showPrivacyAgreement() {
        val layoutView =
            LayoutInflater.from(baseContext).inflate(R.layout.dialog_layout_privacy, null)
        // Both clickable spans use fixed character offsets into this string (126–132 and 133–139).
        // Any edit or translation of privacy_guide_tips must keep those ranges, and a text shorter
        // than 139 characters makes setSpan throw.
        val message = resources.getText(R.string.privacy_guide_tips)
        val spanMessage = SpannableString(message)
        spanMessage.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                UserProtocolsUtil.toUserProtocol()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#f82d49")
            }
        }, 126, 132, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanMessage.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                UserProtocolsUtil.toAppPrivacy()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#f82d49")
            }
        }, 133, 139, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tvContent = layoutView.findViewById<TextView>(R.id.tv_content)
        if (tvContent != null) {
            // ClickableSpan receives taps only when the TextView has a LinkMovementMethod.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = spanMessage
        }


        // Because the dialog is not cancelable, the user can only close it with the agree or
        // disagree buttons.
        val dialog = AlertDialog.Builder(this)
            .setView(layoutView)
            .setCancelable(false)
            .create()
        dialog.show()
        // 设置背景透明，不然会有默认布局的样式
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent))
        layoutView.findViewById<View>(R.id.tv_msg_btn).setOnClickListener {
            UserProtocolsUtil.toAppPrivacy()
        }
        layoutView.findViewById<View>(R.id.btn_no_agree).setOnClickListener {
            dialog.dismiss()
            tipDialog()
        }
        // On agree, the switch is enabled before initialization and ad setup run, and only then
        // does the index screen open and this activity finish.
        layoutView.findViewById<View>(R.id.btn_agree).setOnClickListener {
            dialog.dismiss()
            SettingKeys.SoldeTorSwitch.enable()
            onAgreePrivacy()
            AdService.init(this)
            startActivity(Intent(this, IndexActivity::class.java))
            finish()
        }
    }

    /**
     * Calls initNet() again after agreement; it registers a network request only if none from
     * onInitView is registered yet.
     */
    private fun onAgreePrivacy() {
        val mInitAction = InitializationAction()
        // The order is full initialization, then network registration, then release-mode setup.
        mInitAction.onAll(applicationContext, true)
        initNet()
        mInitAction.onReleaseMode(applicationContext, true)

    }

    /**
     * In the agree path, this dialog repeats the setup from showPrivacyAgreement but delays
     * navigation by two seconds on the main thread, with the timer kept in disposables. It opens
     * KidsActivity if teenager mode is on and IndexActivity otherwise. The quick action finishes
     * this activity, and the base-mode action only dismisses, leaving the user here.
     */
    private fun tipDialog() {
        FriendlyTipDialog(this, agreeAction = {
            it.dismiss()
            SettingKeys.SoldeTorSwitch.enable()
            onAgreePrivacy()
            AdService.init(this)
            disposables.add(Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (UserManager.teenagerMode().isOpen()) {
                        startActivity(Intent(this, KidsActivity::class.java))
                        finish()
                        // Only the kids path removes the transition animation.
                        overridePendingTransition(0, 0)
                    } else {
                        startActivity(Intent(this, IndexActivity::class.java))
                        finish()
                    }
                }))
        }, quickAction = {
            it.dismiss()
            finish()
        }, baseModeAction = {
            it.dismiss()
        })
            .show()
    }

}

/*
 * Drives a phone-number login screen with two paths: SMS-code login and one-key login through
 * OneKeyLoginManager. Button taps, each throttled to one per 500 ms, call the activity-scoped
 * LoginViewModel (sendSms, loginPhone, loginOneKey). onSetListener observes the matching result
 * sources to update the view. A successful SMS send starts a 60-second countdown on the code
 * button. A successful login stores the member, posts a RefreshEvent, sends the stored device
 * token to TokenUploadReceiver and finishes. The one-key manager is set up in onRequestData and
 * released in onDestroyView, and its token callback feeds loginOneKey.
 */
package com.yixia.youguo.page.login

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.auth.AuthListener
import app.auth.OneKeyLoginManager
import app.binding2.FragmentLoginPhoneBinding
import app.binding2.ProtectTipsBinding
import app.store.AppStore
import org.greenrobot.eventbus.EventBus
import com.ixrorel.basic.view.ToastUtil
import com.yixia.know.library.mvvm.view.BaseMvvmFragment
import com.yixia.module.umeng.TokenUploadReceiver
import com.yixia.youguo.R
import com.yixia.youguo.page.setting.SettingClickListener
import com.yixia.youguo.util.RegexUtils
import com.yixia.youguo.util.checkTool
import com.yixia.youguo.util.removeBlank
import analytics.Analytics
import event.RefreshEvent
import account.UserManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginPhoneFragment : BaseMvvmFragment<LoginViewModel, FragmentLoginPhoneBinding>() {

    /**
     * Scoped to the host activity, so this LoginViewModel instance is shared with anything else in
     * that activity that uses activityViewModels.
     */
    private val viewModel by activityViewModels<LoginViewModel>()
    /**
     * Seconds left before another SMS can be requested. startTikClock sets it to 60 and counts it
     * down to 0.
     */
    private var countDown = 0

    /**
     * Stays null until initThirdLogin runs, so a one-key tap before that does nothing because of
     * the safe calls.
     */
    private var thirdLoginManger: OneKeyLoginManager?=null

    /**
     * Attaches the manager to the host activity and wires its callbacks. Only onGetToken and
     * onOneKeyShow act; the privacy and show-failure callbacks are empty.
     */
    private fun initThirdLogin(){
        thirdLoginManger = OneKeyLoginManager.getInstance()
        thirdLoginManger?.apply {
            attachActivity(requireActivity())

            setLightStatusBar(true)
            setDarkTheme(true)
            setAuthListener(object :AuthListener{
                override fun onPrivacyChecked(isChecked: Boolean) {

                }

                override fun onGetToken(
                    token: String?,
                    type: String?,
                    accessToken: String?,
                    openId: String?
                ) {
                    // Only a token whose type is "-1" triggers loginOneKey; other types are
                    // ignored. The result comes back through loginOneKeySource in onSetListener.
                    if (type == "-1"){
                        viewModel.loginOneKey(token)
                    }
                }

                override fun onOneKeyShow() {
                    // The one-key button becomes visible only after the manager reports it can be
                    // shown. That display is also reported to analytics.
                    mBinding?.btnOneKeyLogin?.visibility = View.VISIBLE
                    agentOneKeyLogin()
                }

                override fun onOneKeyShowFailed(msg: String) {

                }
            })
        }
    }

    private fun loginPhoneClick(){

        // The policy box must be ticked before any login request. Otherwise the tips dialog opens,
        // and its agree button re-enters this method.
        if (mBinding?.policyCheckbox?.isChecked == false ){
            showPolicyTips()
            return
        }
        // A null binding or a null field text yields an empty string, which is passed to
        // loginPhone without further checks here.
        val phone = mBinding?.phoneInput?.text?.toString()?.removeBlank() ?: ""
        val code = mBinding?.codeInput?.text?.toString()?.removeBlank() ?: ""

        viewModel.loginPhone(phone, code)
    }

    private fun sendSmsClick(){
        val phone = mBinding?.phoneInput?.text?.toString()?.removeBlank() ?: ""

        // Only a number passing RegexUtils.isMobileSimple reaches sendSms. Otherwise a toast is
        // shown and no countdown starts, because the countdown begins only on a successful
        // sendSmsSource result.
        if (RegexUtils.isMobileSimple(phone)){
            viewModel.sendSms(phone)
        }else{
            ToastUtil.showText(context, "请输入正确的手机号！")
        }
    }

    private fun showPolicyTips(){
        val tips  = DataBindingUtil.inflate<ProtectTipsBinding>(
            layoutInflater,
            R.layout.dialog_protect_tips,
            null,
            false
        )
        val dialog = AlertDialog.Builder(requireContext(), R.style.fullScreenDialog)
            .setView(tips.root)
            .create()
        dialog.show()
        // The box is ticked before loginPhoneClick runs, so its policy check passes and the login
        // is submitted. Declining only closes the dialog.
        tips.btnAgree.setOnClickListener {
            mBinding?.policyCheckbox?.isChecked = true
            loginPhoneClick()
            dialog.dismiss()
        }
        tips.btnNoAgree.setOnClickListener { dialog.dismiss() }
    }

    private fun startTikClock(){
        countDown = 60

        lifecycleScope.launch {
            // repeat reads countDown once, so it loops 60 times even though the body decrements
            // it. On the first pass countDown is 59 and the disabled button shows 59. On the last
            // pass it is 0, and the button is enabled with the resend text. The coroutine runs in
            // lifecycleScope and stops with the fragment.
            repeat(countDown){
                countDown --

                mBinding?.btnCode?.let { view ->
                    view.isEnabled = countDown <= 0
                    view.text = if (countDown <= 0){
                        getString(R.string.login_resend_sms)
                    }else{
                        getString(R.string.login_count_down, countDown)
                    }
                }

                delay(1000)
            }
        }
    }

    /**
     * 获取一键登录按钮显示事件
     * */
    fun agentOneKeyLogin(){
        val args = HashMap<String, Any>()
        // Reports a client_page_show event with a fixed source value each time the one-key button
        // is shown.
        args["source"] = 130019
        Analytics.report(1, "client_page_show", args)
    }


    override fun onDestroyView() {
        // Releases the one-key manager before the base class tears down the view. A new one is
        // attached the next time onRequestData runs.
        thirdLoginManger?.release()
        super.onDestroyView()
    }

    override fun onInitView(view: View) {

        mBinding?.apply {
            // Each listener object keeps its own mLastClickTime, so the 500 ms throttle applies
            // per button. Only accepted clicks update it: for taps at 1000, 1300 and 1600 ms, the
            // ones at 1000 and 1600 run (600 ms apart) and the one at 1300 is dropped.
            closeButton.setOnClickListener(object :View.OnClickListener{
                private var mLastClickTime = 0L
                private var TIME_INTERVAL: Long = 500L
                override fun onClick(v: View?) {
                    if (v == null) {
                        return
                    }

                    // 两次点击按钮之间的点击间隔不能少于500毫秒
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime

                    finish()
                }

            })

            btnCode.setOnClickListener(object :View.OnClickListener{
                private var mLastClickTime = 0L
                private var TIME_INTERVAL: Long = 500L
                override fun onClick(v: View?) {
                    if (v == null) {
                        return
                    }

                    // 两次点击按钮之间的点击间隔不能少于500毫秒
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime

                    sendSmsClick()
                }

            })

            cancelButton.setOnClickListener(object :View.OnClickListener{
                private var mLastClickTime = 0L
                private var TIME_INTERVAL: Long = 500L
                override fun onClick(v: View?) {
                    if (v == null) {
                        return
                    }

                    // 两次点击按钮之间的点击间隔不能少于500毫秒
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime

                    // Clearing the text fires afterTextChanged below, which hides this cancel
                    // button again.
                    mBinding?.phoneInput?.setText("")
                }

            })

            loginButton.setOnClickListener(object :View.OnClickListener{
                private var mLastClickTime = 0L
                private var TIME_INTERVAL: Long = 500L
                override fun onClick(v: View?) {
                    if (v == null) {
                        return
                    }

                    // 两次点击按钮之间的点击间隔不能少于500毫秒
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime

                    loginPhoneClick()
                }

            })

            btnOneKeyLogin.setOnClickListener(object :View.OnClickListener{
                private var mLastClickTime = 0L
                private var TIME_INTERVAL: Long = 500L
                override fun onClick(v: View?) {
                    if (v == null) {
                        return
                    }

                    // 两次点击按钮之间的点击间隔不能少于500毫秒
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime
                    thirdLoginManger?.startOneKeyLogin()
                }

            })

            phoneInput.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // INVISIBLE keeps the button's layout space, so the row does not shift as text
                    // appears or disappears.
                    mBinding?.cancelButton?.visibility =
                        if (editable == null || editable.isEmpty()) View.INVISIBLE else View.VISIBLE
                }

            })


            // The flag passed to callBack sets whether loginButton is enabled. The asserts require
            // exactly 13 characters in the phone field and 6 in the code field. These are raw
            // lengths, counted before any blanks are removed.
            checkTool {
                phoneInput.assert { editText ->
                    editText.text.isNotEmpty() && editText.length() == 13
                }

                codeInput.assert { editText ->
                    editText.text.isNotEmpty() && editText.length() == 6
                }

                callBack { loginButton.isEnabled = it }
            }
        }
    }

    override fun onRequestData() {
        // The one-key manager is created and attached here rather than in onInitView.
        initThirdLogin()
    }

    override fun onSetListener(view: View) {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // A failed result only shows its message and leaves the button state unchanged.
        viewModel.sendSmsSource?.data()?.observe(viewLifecycleOwner){
            if (!it.isSuccess()){
                ToastUtil.showText(requireContext(),it.msg)
                return@observe
            }

            // The button is disabled at once, and startTikClock keeps it disabled until the count
            // reaches 0.
            mBinding?.btnCode?.isEnabled = false
            mBinding?.loginErrorTip?.visibility = View.INVISIBLE

            startTikClock()
        }

        viewModel.loginPhoneSource?.data()?.observe(viewLifecycleOwner) {
            if (!it.isSuccess()){
                ToastUtil.showText(requireContext(), it.msg)
                return@observe
            }

            // On success, the steps run in this order: save the member, broadcast the refresh,
            // send the device token (an empty string if none is stored), then close.
            UserManager.getInstance().saveMember(it.getData())

            EventBus.getDefault().post(RefreshEvent(true))
            TokenUploadReceiver.sendUpLoadReceiver(requireContext(), AppStore.getInstance().getString("deviceToken", ""))
            finish()
        }

        // Same success handling as phone login, for results started by loginOneKey in onGetToken.
        viewModel.loginOneKeySource?.data()?.observe(viewLifecycleOwner){
            if (!it.isSuccess()){
                ToastUtil.showText(requireContext(), it.msg)
                return@observe
            }

            UserManager.getInstance().saveMember(it.getData())
            EventBus.getDefault().post(RefreshEvent(true))
            TokenUploadReceiver.sendUpLoadReceiver(requireContext(), AppStore.getInstance().getString("deviceToken", ""))
            finish()
        }

        mBinding?.loginTitle?.setOnClickListener(SettingClickListener(0))

        mBinding?.assistView?.setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime = 0L
            private var TIME_INTERVAL: Long = 500L
            override fun onClick(v: View?) {
                if (v == null) {
                    return
                }

                // 两次点击按钮之间的点击间隔不能少于500毫秒
                val currentTime = System.currentTimeMillis()
                if (currentTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }

                mLastClickTime = currentTime

                mBinding?.policyCheckbox?.apply {
                    // Tapping the assist view flips the policy checkbox, with the same 500 ms
                    // throttle as the buttons.
                    isChecked = !(mBinding?.policyCheckbox?.isChecked!!)
                }

            }

        })
    }

    override fun createViewModel(): LoginViewModel {
        // The base class gets the shared activity-scoped instance instead of creating its own.
        return viewModel
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_login_phone
    }

    override fun fromSource(): Int {
        return 130020
    }
}

/*
 * Screen that checks the user's current phone number with an SMS code before moving on to binding
 * a new one. The phone field is filled from the "oldPhone" extra, and one TextWatcher on both
 * fields keeps the get-code and done buttons enabled or dimmed. Tapping the get-code button calls
 * sendSms(). Tapping done calls bindPhone(), which on success opens the /user/bindNew route with
 * the returned token and waits for its result. A RESULT_OK from that screen is passed back to this
 * screen's caller, and this screen closes.
 */
package com.yixia.youguo.page.mine.child.mobile

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import api.BindPhoneParams
import api.SendSmsRequest
import app.binding2.ActivityOldVerifyPhoneBinding
import app.net.HttpClient
import app.net.ResponseCallback
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/user/verify")
class VerifyOldPhoneActivity : BaseActivity<ActivityOldVerifyPhoneBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Request code for the new-number screen; onActivityResult does not compare against it.
         */
        private const val REQUEST_CODE_BIND = 100
    }

    private var oldPhone: String? = null

    override fun onInitData(): Boolean {
        oldPhone = intent.getStringExtra("oldPhone")
        return true
    }

    override fun onInitView() {

        mBinding?.editBindPhoneNumber?.addTextChangedListener(mTextWatcher)

        mBinding?.editBindVerifyCode?.addTextChangedListener(mTextWatcher)

        mBinding?.editBindPhoneNumber?.filters = arrayOf(InputFilter.LengthFilter(11))
        // Setting the text here fires mTextWatcher, so both buttons get their first enabled state
        // before any typing.
        mBinding?.editBindPhoneNumber?.setText(oldPhone)
    }

    override fun onSetListener() {
        // The button calls onSendSms() before start(). By the time a failure callback reaches
        // sendSms(), the countdown is already running and cancelCountDown() can stop it.
        mBinding?.btnBindGetVerifyCode?.setListener(object :
            GetVerifyCodeText.OnVerifyCodeListener {
            override fun onSendSms() {
                sendSms()
            }
        })
    }

    override fun onRequestData() {

    }

    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            // Edits made while the countdown runs keep the get-code button disabled at half
            // opacity. Once it is not counting, any edit in either field re-enables it at full
            // opacity.
            if (mBinding?.btnBindGetVerifyCode != null && !mBinding?.btnBindGetVerifyCode!!.isCounting) {
                mBinding?.btnBindGetVerifyCode?.isEnabled = true
                mBinding?.btnBindGetVerifyCode?.alpha = 1f
            } else {
                mBinding?.btnBindGetVerifyCode?.isEnabled = false
                mBinding?.btnBindGetVerifyCode?.alpha = 0.5f
            }
            // Done is enabled only when the code field holds non-whitespace text. For example, a
            // field of two spaces trims to empty and leaves done disabled at 0.4 alpha.
            val content = mBinding?.editBindVerifyCode?.text?.trim()
            val isEnable = !TextUtils.isEmpty(content)
            mBinding?.btnBindDone?.alpha = if (isEnable) 1f else 0.4f
            mBinding?.btnBindDone?.isEnabled = isEnable
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_old_verify_phone
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_back) {
            finish()
        } else if (v.id == R.id.btn_bind_done) {
            bindPhone()
        }
    }

    private fun bindPhone() {
        val params = BindPhoneParams(0)
        params.addParams("code", "${mBinding?.editBindVerifyCode?.text}")
        // The value 3 here matches the second argument given to SendSmsRequest.init in sendSms().
        params.addParams("smsType", "3")
        disposables.add(
            HttpClient.execute(
                params, object : ResponseCallback<String?> {
                    override fun onComplete(type: Int) {

                    }

                    override fun onWillComplete(type: Int) {

                    }

                    // The returned data is passed on as the "token" extra. The new screen's result
                    // arrives in onActivityResult under REQUEST_CODE_BIND.
                    override fun onSuccess(data: String?) {
                        ARouter.getInstance().build("/user/bindNew")
                            .withString("token", data)
                            .navigation(this@VerifyOldPhoneActivity, REQUEST_CODE_BIND)
                    }

                    override fun onFailure(code: Int, msg: String) {
                        ToastUtil.showText(applicationContext, msg)
                    }
                })
        )
    }

    private fun sendSms() {
        val params = SendSmsRequest(0)
        params.init("", 3)
        disposables.add(HttpClient.execute(params, object : ResponseCallback<Any> {
            override fun onComplete(type: Int) {

            }

            override fun onWillComplete(type: Int) {

            }

            override fun onSuccess(data: Any?) {
                // Moves focus to the code field so the user can type the received code straight
                // away.
                mBinding?.editBindVerifyCode?.requestFocus()
                ToastUtil.showText(applicationContext, "已发送")
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtil.showText(applicationContext, msg)
                // Stops the countdown that the tap started, so the button shows the resend label
                // and is enabled again right away.
                mBinding?.btnBindGetVerifyCode?.cancelCountDown()
            }
        }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code that comes back with RESULT_OK is treated as a finished binding and
        // passed on to this screen's caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}

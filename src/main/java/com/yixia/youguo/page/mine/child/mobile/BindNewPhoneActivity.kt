/*
 * Changes the phone number bound to the account. The user types a new number, requests an SMS
 * code, then submits that code together with the change token passed in through the intent. One
 * text watcher is shared by both input fields and keeps the get-code and done buttons enabled only
 * while the input is valid. sendSms and bindPhone each run one HTTP request and add its
 * subscription to disposables. A successful bind stores a masked copy of the number on the cached
 * member, sets RESULT_OK and closes the screen.
 */
package com.yixia.youguo.page.mine.child.mobile

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.api.user.ChangeBindRequest
import api.SendSmsRequest
import app.binding2.BindPhoneBinding2
import app.net.HttpClient
import app.net.ResponseCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import account.UserManager
import java.util.regex.Pattern

@Route(path = "/user/bindNew")
class BindNewPhoneActivity : BaseActivity<BindPhoneBinding2>(
), View.OnClickListener {

    /**
     * Holds the change token. onInitData reads it from the "token" extra, and bindPhone sends it
     * as changeToken. It stays null until onInitData has run.
     */
    private var token: String? = null

    /**
     * Sends the new number, the typed SMS code and the change token in one ChangeBindRequest. The
     * number and code are read from the fields untrimmed, at the moment the done button is
     * pressed.
     */
    private fun bindPhone() {
        val phone =mBinding?.editBindPhoneNumber?.text.toString()
        val requestParams = ChangeBindRequest()
        requestParams.addParams("changeToken",token)
        requestParams.addParams("code", mBinding?.editBindVerifyCode?.text.toString())
        requestParams.addParams("phone",phone)
        requestParams.addParams("deviceType","1")
        requestParams.addParams("smsType","4")
        disposables.add(HttpClient.execute(requestParams,object : ResponseCallback<Any> {

            // The input filter allows at most 11 characters, and the done button is enabled only
            // for a valid number, so the phone string has 11 digits here. For example, 13812345678
            // is stored on the current member as 138****5678.
            override fun onSuccess(data: Any?) {
                // Masks the middle digits of the new number before storing it
                val mobile = phone.substring(0,3)+"****"+phone.substring(7,phone.length)
                val member = UserManager.getInstance().member
               member?.mobile = mobile
                ToastUtil.showText(applicationContext,"绑定成功")
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFailure(code: Int, msg: String) {
               ToastUtil.showText(applicationContext,msg)
            }

            override fun onWillComplete(type: Int) {

            }

            override fun onComplete(type: Int) {

            }

        }))
    }

    /**
     * Requests a code for the typed number with type 4. On success, focus moves to the code field
     * so the user can type the code at once.
     */
    private fun sendSms() {
        val sendSmsRequest = SendSmsRequest()
        sendSmsRequest.init(mBinding?.editBindPhoneNumber?.text.toString(), 4)
        disposables.add(
            HttpClient.execute(
                sendSmsRequest,
                object : ResponseCallback<Any> {

                    override fun onSuccess(data: Any?) {
                        mBinding?.editBindVerifyCode?.requestFocus()
                        ToastUtil.showText(applicationContext, "已发送")
                    }

                    // Cancelling the countdown lets the user request a new code right after a
                    // failed send.
                    override fun onFailure(code: Int, msg: String) {
                        ToastUtil.showText(applicationContext, msg)
                        mBinding?.btnBindGetVerifyCode?.cancelCountDown()
                    }

                    override fun onWillComplete(type: Int) {

                    }

                    override fun onComplete(type: Int) {

                    }

                })
        )
    }

    /**
     * Accepts an optional +86 or 86 prefix, then 1 and ten more digits. The ^ and $ anchors make
     * find() match the whole string, so 13812345678 passes and 1381234567 fails.
     */
    fun isPhoneNumber(phoneNumber: String?): Boolean {
        val pattern = Pattern.compile("^((\\+86)|(86))?[1]\\d{10}\$")
        val matcher = pattern.matcher(phoneNumber)
        return matcher.find()
    }

    /**
     * Back and skip close the screen, and done submits the bind. Clicks on any other view are
     * ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back, R.id.btn_bind_phone_skip -> {
                finish()
            }
            R.id.btn_bind_done -> {
                bindPhone()
            }
            else -> {

            }
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_bind_phone
    }

    /**
     * Returns true only when the intent carries a non-empty token extra.
     */
    override fun onInitData(): Boolean {
        token = intent.getStringExtra("token")
        return !TextUtils.isEmpty(token)
    }

    override fun onInitView() {

        mBinding?.btnBindPhoneSkip?.setOnClickListener {
            finish()
        }

        mBinding?.editBindPhoneNumber?.addTextChangedListener(mTextWatcher)
        mBinding?.editBindVerifyCode?.addTextChangedListener(mTextWatcher)
        // The get-code button starts disabled, and afterTextChanged enables it once a valid number
        // is typed.
        mBinding?.btnBindGetVerifyCode?.isEnabled = false
        // Limits the number field to 11 characters, so a +86 or 86 prefix leaves no room for the
        // full number in practice.
        mBinding?.editBindPhoneNumber?.filters = arrayOf(InputFilter.LengthFilter(11))
        mBinding?.widgetTopbar?.setTitle("更换绑定手机号")
    }

    override fun onSetListener() {
        mBinding?.btnBindGetVerifyCode?.setListener(object : GetVerifyCodeText.OnVerifyCodeListener {
            override fun onSendSms() {
                sendSms()
            }
        })
    }

    override fun onRequestData() {

    }

    /**
     * 输入框监听器
     */
    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Runs after each edit to either field. It recomputes both buttons from the trimmed text
        // of both fields, not only the field that changed.
        override fun afterTextChanged(editable: Editable) {
            val phone = mBinding?.editBindPhoneNumber?.text.toString().trim { it <= ' ' }
            val isPhoneNumber = isPhoneNumber(phone)
            // The get-code button is enabled only when the number is valid and no countdown is
            // running. A null button reads as not false, so it falls into the disabled branch.
            if (isPhoneNumber && mBinding?.btnBindGetVerifyCode?.isCounting == false) {
                mBinding?.btnBindGetVerifyCode?.isEnabled = true
                mBinding?.btnBindGetVerifyCode?.alpha = 1F
            } else {
                mBinding?.btnBindGetVerifyCode?.isEnabled = false
                mBinding?.btnBindGetVerifyCode?.alpha = 0.5F
            }


            val code = mBinding?.editBindVerifyCode?.text.toString().trim { it <= ' ' }
            // Done needs a non-empty code and a valid number. The length and format of the code
            // are not checked.
            val isEnable =
                !TextUtils.isEmpty(code) && isPhoneNumber
            mBinding?.btnBindDone?.alpha = if (isEnable) 1F else 0.4F
            mBinding?.btnBindDone?.isEnabled = isEnable

        }

    }
}

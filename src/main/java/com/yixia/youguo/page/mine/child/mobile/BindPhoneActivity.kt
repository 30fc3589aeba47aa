/*
 * Binds a phone number to the current account. The user types a number, requests an SMS code
 * through the countdown button, and submits the number and code in a BindPhoneRequest. One text
 * watcher is shared by both input fields and keeps the get-code and done buttons enabled only
 * while the input passes its checks. onInitData reads the "jump" extra before onInitView uses it
 * to decide whether the skip button is shown. A successful bind marks the cached member's token as
 * bound, saves the member, sets RESULT_OK and finishes.
 */
package com.yixia.youguo.page.mine.child.mobile

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import api.BindPhoneRequest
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

@Route(path = "/user/bind")
class BindPhoneActivity : BaseActivity<BindPhoneBinding2>(
), View.OnClickListener {

    /**
     * Set from the "jump" extra, which defaults to false. onInitView shows the skip button only
     * when this is true.
     */
    private var canShowJump = false

    private fun bindPhone() {
        val bindPhoneRequest = BindPhoneRequest()
        // The argument order follows BindPhoneRequest.init. The code and number are read from the
        // fields when done is pressed, and the third argument is passed empty.
        bindPhoneRequest.init(
            "4",
            mBinding?.editBindVerifyCode?.text.toString(),
            "",
            mBinding?.editBindPhoneNumber?.text.toString(),
            "2",
            false
        )
        disposables.add(HttpClient.execute(bindPhoneRequest, object : ResponseCallback<Any> {

            override fun onSuccess(data: Any?) {
                // If token is null, the safe call skips the flag, but the member is still saved.
                // Saving makes the bound state last beyond this screen.
                UserManager.getInstance().member.token?.isBindPhone = true
                UserManager.getInstance().saveMember(UserManager.getInstance().member)
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtil.showText(applicationContext, msg)
            }

            override fun onWillComplete(type: Int) {

            }

            override fun onComplete(type: Int) {

            }

        }))
    }

    /**
     * Requests a code for the typed number with type 2. On success, focus moves to the code field.
     */
    private fun sendSms() {
        val sendSmsRequest = SendSmsRequest()
        sendSmsRequest.init(mBinding?.editBindPhoneNumber?.text.toString(), 2)
        disposables.add(
            HttpClient.execute(
                sendSmsRequest,
                object : ResponseCallback<Any> {

                    override fun onSuccess(data: Any?) {
                        mBinding?.editBindVerifyCode?.requestFocus()
                        ToastUtil.showText(applicationContext, "已发送")
                    }

                    override fun onFailure(code: Int, msg: String) {
                        ToastUtil.showText(applicationContext, msg)
                        // Cancels the countdown so the get-code button can be used again after a
                        // failed send.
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
     * Example: 8613812345678 matches the pattern, but it is 13 characters long and the field
     * allows 11. Typed input therefore passes only as 11 digits starting with 1.
     */
    fun isPhoneNumber(phoneNumber: String?): Boolean {
        val pattern = Pattern.compile("^((\\+86)|(86))?[1]\\d{10}\$")
        val matcher = pattern.matcher(phoneNumber)
        return matcher.find()
    }

    /**
     * Back and skip close the screen, and done submits the bind. Other views do nothing.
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
     * Always returns true, because this screen needs no extra. The intent only controls whether
     * the skip button is visible.
     */
    override fun onInitData(): Boolean {
        canShowJump = intent.getBooleanExtra("jump", false)
        return true
    }

    override fun onInitView() {

        mBinding?.btnBindPhoneSkip?.setOnClickListener {
            finish()
        }

        mBinding?.editBindPhoneNumber?.addTextChangedListener(mTextWatcher)
        mBinding?.editBindVerifyCode?.addTextChangedListener(mTextWatcher)
        mBinding?.btnBindGetVerifyCode?.isEnabled = false
        mBinding?.editBindPhoneNumber?.filters = arrayOf(InputFilter.LengthFilter(11))
        // INVISIBLE, unlike GONE, keeps the skip button's space in the layout, so the layout does
        // not shift when it is hidden.
        mBinding?.btnBindPhoneSkip?.visibility = if (canShowJump) View.VISIBLE else View.INVISIBLE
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

        // Recomputes both buttons after each edit to either field. The trim removes every
        // character up to and including a space at both ends.
        override fun afterTextChanged(editable: Editable) {
            val phone = mBinding?.editBindPhoneNumber?.text.toString().trim { it <= ' ' }
            val isPhoneNumber = isPhoneNumber(phone)
            // The get-code button is enabled only for a valid number while no countdown is
            // running, so a second code cannot be requested while the timer runs.
            if (isPhoneNumber && mBinding?.btnBindGetVerifyCode?.isCounting == false) {
                mBinding?.btnBindGetVerifyCode?.isEnabled = true
                mBinding?.btnBindGetVerifyCode?.alpha = 1F
            } else {
                mBinding?.btnBindGetVerifyCode?.isEnabled = false
                mBinding?.btnBindGetVerifyCode?.alpha = 0.5F
            }


            val code = mBinding?.editBindVerifyCode?.text.toString().trim { it <= ' ' }
            // Done requires a non-empty trimmed code and a valid number. When disabled it is
            // dimmed to 0.3 alpha.
            val isEnable =
                !TextUtils.isEmpty(code) && isPhoneNumber
            mBinding?.btnBindDone?.alpha = if (isEnable) 1F else 0.3F
            mBinding?.btnBindDone?.isEnabled = isEnable

        }

    }
}

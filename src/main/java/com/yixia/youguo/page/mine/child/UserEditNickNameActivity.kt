/*
 * Lets the signed-in user change their nickname. Input is capped by EditInputFilter(20), and the
 * OK button is enabled only while the field is non-empty. Clicks that come within 500 ms of the
 * last accepted one are dropped. changeNickname rejects blank text, animates the button and sends
 * the new nickName. On success it stores the returned user, posts ProfileChangedEvent, returns
 * RESULT_OK and finishes. On failure it toasts the server message.
 */
package com.yixia.youguo.page.mine.child

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import request.UpdateUserRequest
import app.binding2.EditNickNameBinding
import app.net.HttpClient
import app.net.ResponseCallback
import org.greenrobot.eventbus.EventBus
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.bean.UserBean
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.widget.EditInputFilter
import event.ProfileChangedEvent
import account.UserManager

class UserEditNickNameActivity : BaseActivity<EditNickNameBinding>() {


    private val inputFilter by lazy { EditInputFilter(20) }

    override fun onRequestData() {
    }

    override fun layoutRes(): Int = R.layout.activity_user_edit_nick_name

    override fun onInitView() {
        mBinding?.editInput?.filters = arrayOf(inputFilter)
    }

    override fun onSetListener() {
        mBinding?.editInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text still enables the button; changeNickname rejects it later.
                mBinding?.btnOk?.isEnabled = !s.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding?.btnOk?.setOnClickListener(object : View.OnClickListener {
            // This timestamp lives in this listener instance and starts at 0, so the first click
            // always passes.
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL = 500L

            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    // For example, with the last click at 1000 ms, a click at 1400 is dropped (400
                    // < 500). A click at 1500 is accepted and becomes the new reference.
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    changeNickname()
                }
            }
        })
    }

    private fun changeNickname() {
        val content: CharSequence? = mBinding?.editInput?.text
        // isNullOrEmpty covers a missing binding or text, and isBlank catches input made only of
        // spaces.
        if (content.isNullOrEmpty() || content.isBlank()) {
            ToastUtil.showText(applicationContext, "输入昵称")
            return
        }
        mBinding?.btnOk?.animStart()
        val params = UpdateUserRequest(0)
        params.addParams("nickName", mBinding?.editInput?.text.toString())
        // The returned handle is kept in disposables from BaseActivity alongside the activity's
        // other requests.
        disposables.add(HttpClient.execute(params, object : ResponseCallback<UserBean> {
            override fun onSuccess(data: UserBean?) {
                UserManager.getInstance().setUser(data)
                ToastUtil.showText(applicationContext, "修改成功")
                EventBus.getDefault().post(ProfileChangedEvent(0))
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtil.showText(applicationContext, msg)
            }

            override fun onWillComplete(type: Int) {
            }

            override fun onComplete(type: Int) {
                // This pairs with animStart in changeNickname and runs in the completion callback
                // rather than in onSuccess or onFailure.
                mBinding?.btnOk?.animStop()
            }
        }))
    }

    override fun onClick(v: View) {
        // Only the back button is handled; clicks on other ids are ignored.
        when (v.id) {
            R.id.btn_back -> finish()
        }
    }
}

/*
 * Collects user feedback: contact and suggestion text, with a live character count. Both text
 * watchers call check, which enables the submit button once both fields are filled and the
 * suggestion has at least 6 characters. Submitting runs upload's validation and then sends a
 * FeedbackRequest. The screen closes only after the server accepts it.
 */
package com.yixia.youguo.page.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.setting.request.FeedbackBean
import com.yixia.youguo.page.setting.request.FeedbackRequest
import app.net.DialogCallback
import app.net.HttpClient
import app.binding2.ActivityFeedbackBinding

class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>() {

    override fun fromSource(): Int {
        return 130028
    }

    override fun layoutRes(): Int = R.layout.activity_feedback

    override fun onInitView() {
    }

    override fun onRequestData() {

    }

    override fun onSetListener() {
        mBinding?.topbar?.leftBtn()?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                finish()
            }
        })
        mBinding?.btnSubmit?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                upload()
            }
        })
        mBinding?.editSuggestion?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                check()
                val length = s?.length
                // Shows the suggestion's character count against 60 after every edit.
                mBinding?.tvInputCount?.text = "$length/60"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mBinding?.editPhone?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                check()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

    }

    /**
     * Validates in order (contact, suggestion, then suggestion size) and stops at the first
     * failure with a toast. Size is measured in bytes using Kotlin's default UTF-8: "abcde" is 5
     * bytes and is rejected, while two Chinese characters take 6 bytes and pass.
     */
    fun upload() {
        val contact = mBinding?.editPhone?.text.toString()
        if (contact.isEmpty() || contact.isBlank()) {
            ToastUtil.showText(baseContext, "请填写联系方式")
            return
        }
        val comment = mBinding?.editSuggestion?.text.toString()
        if (comment.isEmpty() || comment.isBlank()) {
            ToastUtil.showText(baseContext, "请填写反馈内容")
            return
        }
        if (comment.toByteArray().size < 6) {
            ToastUtil.showText(baseContext, "反馈内容不少于6个字符")
            return
        }
        upload(comment, contact)
    }

    /**
     * Unlike upload, counts characters, not bytes, so the button needs at least 6 characters of
     * suggestion plus a non-empty contact.
     */
    private fun check() {
        val length = mBinding?.editSuggestion?.text.toString().length
        val commentOK = mBinding?.editSuggestion?.text.toString().length > 0
        val contactOK = mBinding?.editPhone?.text.toString().length > 0
        mBinding?.btnSubmit?.setEnabled(commentOK && contactOK && length >= 6)
    }

    /**
     * DialogCallback wraps the request; success shows a toast and closes the screen, failure shows
     * a fixed message and leaves both fields as typed so the user can resubmit.
     */
    fun upload(comment: String?, contact: String?) {
        val request = FeedbackRequest(comment, contact)
        disposables.add(HttpClient.execute(request, object : DialogCallback<FeedbackBean?>() {
            override fun onSuccess(data: FeedbackBean?) {
                ToastUtil.showText(baseContext, "反馈成功")
                finish()
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtil.showText(baseContext, "反馈失败")
            }
        }))
    }
}

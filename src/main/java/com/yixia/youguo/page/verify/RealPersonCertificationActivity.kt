/*
 * Runs face-based real-name verification: the user types an ID number and a name, and submitting
 * sends them with the face SDK's meta info to an init request that returns a certify id. That id
 * is handed to the SDK's verify call, whose callback posts a check request with the same ID, name,
 * meta info and certify id. A successful check marks the cached member as verified, sets
 * RESULT_CODE and closes the screen. metaInfo is captured once in onCreate and shared by both
 * requests, and every request is added to disposables.
 */
package com.yixia.youguo.page.verify

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.verify.request.CheckFaceVerifyRequest
import com.yixia.youguo.page.verify.request.InitFaceVerifyRequest
import app.net.DialogCallback
import app.net.HttpClient
import app.binding2.RealPersonCertificationBinding
import account.UserManager

/**
 * 实人认证的界面
 *
 */
@Route(path = "/home/real/verify")
class RealPersonCertificationActivity : BaseActivity<RealPersonCertificationBinding>() {

    companion object {
        const val REQUEST_CODE = 2000
        /**
         * Result code set only after the server check succeeds.
         */
        const val RESULT_CODE = 1009
    }

    /**
     * Null until onCreate reads it from the SDK; sent unchanged with both the init and check
     * requests.
     */
    private var metaInfo: String? = null

    override fun layoutRes(): Int {
        return R.layout.activity_real_person_certification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK is installed first, then its meta info is read once for this activity's
        // lifetime.
        ZIMFacade.install(this)
        metaInfo = ZIMFacade.getMetaInfos(this)
    }

    override fun onInitView() {
    }

    override fun onSetListener() {
        mBinding?.topBar?.leftBtn()?.setOnClickListener { v: View? -> finish() }
        // Both watchers re-run check after every edit, so the submit button follows the current
        // contents of the two fields.
        mBinding?.idInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                check()
            }
        })
        mBinding?.nameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                check()
            }
        })
        // These checks repeat the rule in check and toast which field is missing. The ID field is
        // tested first, so when both are empty only the ID message shows.
        mBinding?.submit?.setOnClickListener {
            val idInput = mBinding?.idInput?.text.toString()
            val nameString = mBinding?.nameInput?.text.toString()
            if (idInput.isEmpty()) {
                ToastUtil.showText(this, "身份证号码不能为空")
            } else if (nameString.isEmpty()) {
                ToastUtil.showText(this, "姓名不能为空")
            } else {
                getCertifyId(idInput, nameString)
            }
        }
    }

    override fun onRequestData() {
    }

    /**
     * Enables submit only when both fields are non-empty. Nothing is trimmed, so a single space "
     * " counts as filled. A missing binding view falls back to "", which keeps the button
     * disabled.
     */
    private fun check() {
        mBinding?.submit?.isEnabled = !TextUtils.isEmpty(mBinding?.idInput?.text?.toString() ?: "") &&
                !TextUtils.isEmpty(mBinding?.nameInput?.text?.toString() ?: "")
    }

    /**
     * Starts the SDK's face verification for certifyId, and the lambda runs once it finishes. It
     * then sends the same ID, name and meta info together with the certify id to the server check.
     */
    private fun checkResult(certifyId: String, id: String, name: String) {
        ZIMFacadeBuilder.create(this@RealPersonCertificationActivity)
            .verify(certifyId, true) {
                disposables.add(
                    HttpClient.execute(
                        CheckFaceVerifyRequest().apply {
                            addParams("idCard", id)
                            addParams("realName", name)
                            addParams("metaInfo", metaInfo)
                            addParams("certifyId", certifyId)
                        },
                        object : DialogCallback<Any>(false) {
                            override fun onFailure(code: Int, msg: String?) {
                                ToastUtil.showText(this@RealPersonCertificationActivity, "认证失败")
                            }

                            override fun onSuccess(data: Any?) {
                                // The local member is flagged as verified (authStatus 1).
                                // setResult is called before finish so the result reaches the
                                // caller.
                                UserManager.getInstance().member.authStatus = 1
                                setResult(RESULT_CODE)
                                finish()
                                ToastUtil.showText(this@RealPersonCertificationActivity, "认证成功")
                            }
                        }
                    )
                )
                true
            }
    }

    /**
     * First step of the flow: the init request's String data is the certify id that checkResult
     * needs.
     */
    private fun getCertifyId(id: String, name: String) {
        disposables.add(
            HttpClient.execute(
                InitFaceVerifyRequest().apply {
                    addParams("idCard", id)
                    addParams("realName", name)
                    addParams("metaInfo", metaInfo)
                },
                object : DialogCallback<String>(false) {

                    override fun onSuccess(data: String?) {
                        // A null certify id is treated as failure code 0. It shows the same wrong
                        // name or ID toast as a server-side failure.
                        data?.let { certifyId ->
                            checkResult(certifyId, id, name)
                        } ?: onFailure(0, "")
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        ToastUtil.showText(this@RealPersonCertificationActivity, "姓名或者身份证号不正确")
                    }
                }
            )
        )
    }
}

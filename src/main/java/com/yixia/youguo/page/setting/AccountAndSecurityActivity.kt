/*
 * Shows the account-and-security screen, where the user can bind or unbind a Weibo account, bind
 * or change a phone number, and open the account-closing page. Weibo state is loaded by bindList
 * into weiboBind, and each Weibo tap reads that field to choose between unbinding and starting
 * Weibo authorization. A successful bind or unbind calls bindList again, so the label and
 * weiboBind follow the server. Phone labels are redrawn from the cached member in onResume and
 * after a successful change-phone result, and a RefreshEvent closes the screen.
 */
package com.yixia.youguo.page.setting

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import util.DebugLog
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.view.OnSingleClickListener
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R
import com.yixia.youguo.dialog.RelieveBindingDialog
import com.yixia.youguo.page.setting.logoff.LogoffWebViewActivity
import com.yixia.youguo.util.AuthWeibo
import account.PassportList
import account.UserSpace
import app.api.user.PassportListRequest
import app.api.user.UserSpaceRequest
import app.api.user.UnbindRequest
import app.api.user.WeiboBindRequest
import app.net.HttpClient
import app.net.ResponseCallback
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.ThreadMode
import event.RefreshEvent
import account.UserManager
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import app.binding2.AccountSecurityBinding

class AccountAndSecurityActivity : BaseActivity<AccountSecurityBinding>() {

    companion object {
        /**
         * Request codes passed with startActivityForResult-style navigation; only
         * REQUEST_CODE_PHONE is checked in onActivityResult, while the bind flow relies on
         * onResume to refresh its labels.
         */
        const val REQUEST_CODE_PHONE = 6
        const val REQUEST_BIND_PHONE = 7
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    AccountAndSecurityActivity::class.java
                )
            )
        }
    }

    /**
     * Current Weibo binding from the last successful passport-list fetch; null means unbound, and
     * weiboBindClick uses this to choose unbinding or authorization.
     */
    private var weiboBind: PassportList.UserInfo? = null


    override fun layoutRes(): Int = R.layout.activity_account_security

    override fun onInitView() {
    }

    /**
     * Fetches the passport list, shows the Weibo nickname or a bind prompt, and stores the entry
     * in weiboBind. Called on first load and after each successful bind or unbind. A failed fetch
     * keeps the previous label and weiboBind.
     */
    fun bindList() {
        disposables.add(HttpClient.execute(PassportListRequest(),
            object : ResponseCallback<PassportList> {
                override fun onSuccess(data: PassportList?) {
                    val userInfo = data?.weibo()
                    mBinding?.btnWeibo?.valueView?.text = if (userInfo != null) userInfo.nickName else "去绑定"
                    weiboBind = userInfo
                }

                override fun onFailure(code: Int, message: String?) {}

                override fun onWillComplete(type: Int) {}

                override fun onComplete(type: Int) {
                    // Runs after success or failure, so the Weibo row is made clickable again
                    // either way.
                    mBinding?.btnWeibo?.isClickable = true
                }
            })
        )
    }


    /**
     * Sends the Weibo uid and access token from the authorization result to the bind API, then
     * reloads the list so weiboBind becomes non-null; on failure the server message is shown and
     * nothing is reloaded.
     */
    private fun bindWeibo(token: Oauth2AccessToken) {
        val request = WeiboBindRequest().apply {
            setBindParams("1", "", token.uid, token.accessToken, "", false)
        }
        disposables.add(HttpClient.execute(request, object : ResponseCallback<Any> {

            override fun onSuccess(data: Any?) {
                bindList()
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtil.showText(applicationContext, msg)
            }

            override fun onWillComplete(type: Int) {}

            override fun onComplete(type: Int) {}
        }))
    }

    /**
     * Loads the user's profile to get the bound phone; the change dialog opens only when that
     * phone is non-empty, so an empty or failed result shows no dialog.
     */
    private fun getUserInfo(userId: String?) {
        disposables.add(
            HttpClient.execute(
                UserSpaceRequest().apply { setUserIdParams(userId) },
                object : ResponseCallback<UserSpace?> {
                    override fun onSuccess(data: UserSpace?) {
                        if (data != null && !TextUtils.isEmpty(data.phone)) {
                            showChange(data.phone)
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        ToastUtil.showText(baseContext, msg)
                    }

                    override fun onWillComplete(type: Int) {}

                    override fun onComplete(type: Int) {}
                })
        )
    }

    /**
     * The dialog text uses the mobile cached in UserManager, while the fetched phone is passed to
     * the verify page as oldPhone.
     */
    private fun showChange(phone: String) {
        val bean = UserManager.getInstance().getMember()
        val message = DebugLog.concat("当前绑定的手机号码为\n ", bean?.mobile)
        AlertDialog2.AlertDialogBuilder(this).apply {
            title = DialogButtonInfo("更换绑定的手机号？", true, 15f, -0xededee)
            this.message = DialogButtonInfo(message, false, 12f, 0x66121212)
            this.cancelButton = DialogButtonInfo("取消")
            this.cancelListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog?.dismiss()
            }
            this.okButton = DialogButtonInfo("更换")
            this.okListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog?.dismiss()
                // Opened for a result with REQUEST_CODE_PHONE so onActivityResult can redraw
                // tvPhone once verification returns RESULT_OK.
                ARouter.getInstance().build("/user/verify").withString("oldPhone", phone)
                    .navigation(this@AccountAndSecurityActivity, REQUEST_CODE_PHONE)
            }
        }.create().show()

    }

    /**
     * Asks for confirmation first; the unbind request is sent only from the dialog's callback, and
     * success reloads the list so the label and weiboBind drop the binding.
     */
    private fun unBind() {
        val relieveBindingDialog = RelieveBindingDialog(this)
        relieveBindingDialog.callBack = {
            relieveBindingDialog.dismiss()
            disposables.add(HttpClient.execute(UnbindRequest().apply {
                addParams("type", "1")
            }, object : ResponseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    bindList()
                }

                override fun onFailure(code: Int, message: String?) {
                    ToastUtil.showText(applicationContext, message)
                }

                override fun onWillComplete(type: Int) {}

                override fun onComplete(type: Int) {

                }
            }))
        }
        relieveBindingDialog.show()
    }

    /**
     * Acts as a toggle: a known binding leads to the unbind dialog, otherwise to Weibo
     * authorization.
     */
    private fun weiboBindClick() {
        if (weiboBind != null) {
            unBind()
            return
        }

        // The token reaches this callback through the result that onActivityResult forwards to
        // AuthWeibo.
        AuthWeibo.authorize(this) { token ->
            bindWeibo(token)
        }
    }

    override fun onSetListener() {
        mBinding?.btnLogoff?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                val protocols = UserManager.getInstance().config.protocols
                // Without a closeAccount URL in the config, the tap does nothing.
                if (protocols?.closeAccount != null) {
                    this@AccountAndSecurityActivity.startActivity(
                        Intent(
                            this@AccountAndSecurityActivity,
                            LogoffWebViewActivity::class.java
                        ).apply {
                            putExtra("title", "注销账户")
                            putExtra(
                                "url", UserManager.getInstance().config.protocols?.closeAccount
                            )
                        })
                }
            }
        })
        mBinding?.btnChangePhone?.valueView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                // A bound phone leads to the change dialog through getUserInfo; otherwise the bind
                // page opens for a result.
                if (UserManager.getInstance().getMember().token?.isBindPhone() == true) {
                    this@AccountAndSecurityActivity.getUserInfo(UserManager.getInstance().getUser().getId())
                } else {
                    ARouter.getInstance().build("/user/bind").navigation(
                        this@AccountAndSecurityActivity,
                        REQUEST_BIND_PHONE
                    )
                }
            }
        })
        mBinding?.topBar?.leftBtn()?.setOnClickListener { v -> finish() }
        // Debounces taps on the Weibo row: with taps at 1000, 1300 and 1600 ms, the second is
        // dropped (300 < 500) and the third is accepted (600 since the last accepted tap).
        // mLastClickTime moves only on accepted taps, and the first tap always passes because it
        // starts at 0.
        mBinding?.btnWeibo?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            // Ignores repeated taps within TIME_INTERVAL milliseconds
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (v != null) {
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime
                    weiboBindClick()
                }
            }

        })
    }

    override fun onRequestData() {
        bindList()
    }


    /**
     * Runs each time the screen returns to the foreground, so coming back from the bind or verify
     * pages redraws the phone text and button label from the cached member.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.getInstance().getMember().token?.isBindPhone() == true) {
            mBinding?.tvPhone?.setText(UserManager.getInstance().getMember()?.mobile)
            mBinding?.btnChangePhone?.valueView?.setText("更换")
        } else {
            mBinding?.tvPhone?.setText("")
            mBinding?.btnChangePhone?.valueView?.setText("绑定")
        }
    }

    /**
     * Any RefreshEvent closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(refreshEvent: RefreshEvent) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded before the result-code check so the Weibo SDK also receives cancelled or
        // failed authorization results.
        AuthWeibo.onActivityResultData(this, requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // REQUEST_CODE_PHONE is the request sent from the change-phone dialog.
        if (requestCode == REQUEST_CODE_PHONE) {
            mBinding?.tvPhone?.let { it.setText(UserManager.getInstance().getMember()?.mobile) }
        }
    }
}

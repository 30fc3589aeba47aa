/*
 * Hosts a web page and registers bridge handlers that its script calls to get user data, check
 * login and save a picture. Both login handlers save the page's callback in login. When the user
 * is logged in, they start a gcjSource request, and its observed result is sent back through that
 * saved callback. When the user is not logged in, GET_USERINFO answers null and LOGIN_CHECK opens
 * the login route instead. A later RefreshEvent that reports a login starts the request again, so
 * the saved callback still gets an answer.
 */
package com.yixia.youguo.page.setting.adweb

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.view.ToastUtil
import com.yixia.module.common.ui.webview.WebViewFragment
import com.yixia.youguo.ext.convertBase64ToPic
import com.yixia.youguo.ext.saveToAlbum
import bridge.CallbackFunction
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import event.RefreshEvent
import account.UserManager

class AdWebViewFragment : WebViewFragment() {

    companion object {

        /**
         * A null url is stored under "param_url" as is.
         */
        fun newInstance(url: String?): AdWebViewFragment {
            val fragment = AdWebViewFragment()
            val bundle = Bundle()
            bundle.putString("param_url", url)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Only the latest callback is kept, because each login handler overwrites it, so only the most
     * recent page request receives the result.
     */
    private var login: CallbackFunction? = null

    private var saveJob: Job? = null

    private val viewModel by viewModels<AdWebViewModel>()

    override fun onSetListener(view: View) {
        super.onSetListener(view)

        viewModel.gcjSource
            ?.data()
            ?.observe(viewLifecycleOwner) {
                // If neither login handler has run yet, login is null and the result is dropped.
                login?.onCallBack(it.getData())
            }

        webView?.registerHandler("GET_USERINFO") { _, _, callback ->
            login = callback
            if (!UserManager.getInstance().isLogin()) {
                callback.onCallBack(null)
            } else {
                transformAccessToken()
            }
        }

        webView?.registerHandler("LOGIN_CHECK") { _, _, callback ->
            login = callback
            if (!UserManager.getInstance().isLogin()) {
                //未登录，则需要要求跳转登录界面
                ARouter.getInstance().build("/home/login").navigation()
            } else {
                //已登录，直接返回token
                transformAccessToken()
            }
        }

        webView?.registerHandler("DOWNLOAD_PICTURE") { data, _, _ ->
            saveJob?.cancel()
            // The previous job is cancelled and this one waits one second, so taps within a second
            // of each other save only the last picture.
            saveJob = lifecycleScope.launch {
                delay(1000)
                // The result is true only when saveToAlbum returns a non-null value.
                val result = withContext(Dispatchers.IO) {
                    convertBase64ToPic(data).saveToAlbum(
                        context = requireContext(),
                        filename = "${System.currentTimeMillis()}.png",
                        quality = 100
                    ) != null
                }
                ToastUtil.showText(requireContext(), if (result) "成功保存到相册" else "保存失败")
            }

        }

    }

    private fun transformAccessToken() {
        viewModel.gcjSource?.request("")
    }

    fun onMoreClick() {
        webView?.callHandler("MORE_CALLBACK", "") { }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: RefreshEvent) {
        if (event.isLogin) {
            transformAccessToken()
        }
    }

}

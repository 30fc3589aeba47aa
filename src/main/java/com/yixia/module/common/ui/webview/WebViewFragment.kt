/*
 * Hosts a BridgeWebView for the URL passed in the fragment arguments and connects it to native
 * features. onInitView sets up the settings and the chrome and navigation clients, onSetListener
 * registers named bridge handlers, and onRequestData loads the page. Handlers answer the page
 * through a CallbackFunction. When the answer needs another screen (login, camera, album), the
 * function is parked in callbackFunction, used once by onLoginEvent or a result launcher, then
 * cleared. fileUri carries the camera output location from OPEN_CAMERA to the launchers, and the
 * chooser callbacks wait in the mUpload fields for onActivityResult.
 */
package com.yixia.module.common.ui.webview

import util.ScreenUtil
import utils.ThrowableUtils
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.ixrorel.basic.gson.GsonUtil
import com.ixrorel.basic.http.internal.RequestHeaderBuilder
import com.ixrorel.basic.view.ToastUtil
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.yixia.js_library.BridgeWebView
import com.yixia.module.common.core.BaseMvcFragment
import com.yixia.module.common.ui.R
import com.yixia.module.common.ui.bean.ShowDialogBean
import com.yixia.module.common.ui.bean.WebOpenAlbumBean
import com.yixia.module.common.ui.bean.WebOpenCameraBean
import com.yixia.module.common.ui.bean.WebShareBean
import com.yixia.module.common.ui.bean.WebShowNavMoreBean
import com.yixia.module.common.ui.interfaces.WebViewService
import com.yixia.module.common.ui.network.UserTokenRequest
import com.yixia.module.common.ui.utils.Base64Util
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import response.ApiResponse
import bridge.CallbackFunction
import bridge.CustomWebViewClient
import app.net.HttpClient
import app.model.feed.ShareCategoryInfo
import app.request2.ParamsRequest
import app.request2.RequestConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.RefreshEvent
import account.UserManager
import network.NetworkType
import java.net.URLDecoder


/**
 * The url property, onRequestData and newInstance spell this same key as a literal, so all of them
 * must stay equal.
 */
private const val ARG_PARAM_URL = "param_url"
/**
 * Request code by which onActivityResult recognises the result of pickFile.
 */
private const val FILE_CHOOSER_REQUEST_CODE = 0x0011

open class WebViewFragment : BaseMvcFragment() {

    private var callback: WebViewUiListener? = null
    private val url: String by lazy { URLDecoder.decode(this.requireArguments().getString("param_url"), "UTF-8") }
    /**
     * Single-file chooser callback, which onActivityResult answers only while the array callback
     * is not pending.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Set by onShowFileChooser, then answered once in onActivityResult and cleared.
     */
    var mUploadMessageArray: ValueCallback<Array<Uri>>? = null
    /**
     * Output location returned by WebOpenCameraBean.openCamera. It is written before picLauncher
     * or videoLauncher is launched and read back in their results.
     */
    var fileUri: Uri? = null
    /**
     * Only one pending page callback is kept, so a handler that parks its function overwrites an
     * earlier one still waiting.
     */
    var callbackFunction: CallbackFunction? = null

    /**
     * Registered as a property initializer, so registration happens before the fragment starts, as
     * the result API requires. The coroutine runs on the main thread: encoding moves to
     * Dispatchers.IO and the callback is sent on main. With no picked Uri it returns early and
     * callbackFunction stays set.
     */
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch {
            val data = it.data?.data ?: return@launch
            val mimeType = requireContext().contentResolver.getType(data)
            val base64ByUri2M = withContext(Dispatchers.IO) {
                // a picked video goes as its own bytes; a picture is decoded and compressed
                if (mimeType?.startsWith("video/") == true) Base64Util.fileToBase64ByUri(requireContext(), data, mimeType)
                else Base64Util.bitmapToBase64ByUri2M(requireContext(), data)
            }
            callbackFunction?.onCallBack(base64ByUri2M)
            callbackFunction = null
        }
    }
    /**
     * TakePicture reports only success, and the image is read back from fileUri. On cancel or
     * failure nothing is sent and callbackFunction stays set.
     */
    private val picLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        lifecycleScope.launch {
            if (!it || fileUri == null) {
                return@launch
            }
            val base64ByUri2M = withContext(Dispatchers.IO) {
                Base64Util.bitmapToBase64ByUri2M(requireContext(), fileUri!!)
            }
            callbackFunction?.onCallBack(base64ByUri2M)
            callbackFunction = null
        }
    }
    private val videoLauncher = registerForActivityResult(ActivityResultContracts.CaptureVideo()) {
        lifecycleScope.launch {
            if (!it || fileUri == null) {
                return@launch
            }
            val base64ByUri2M = withContext(Dispatchers.IO) {
                // Captured video is always encoded with the fixed mime type video/mp4.
                Base64Util.fileToBase64ByUri(requireContext(), fileUri!!, "video/mp4")
            }
            callbackFunction?.onCallBack(base64ByUri2M)
            callbackFunction = null
        }
    }
    var webView: BridgeWebView? = null
    private var webService: WebViewService? = null

    /**
     * canGoBack and goBack use !!, so they throw while webView is null, e.g. before onFindView has
     * run.
     */
    fun canGoBack(): Boolean {
        return webView!!.canGoBack()
    }

    fun goBack() {
        webView!!.goBack()
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_web_view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = getActivity()
        // Only an activity implementing WebViewUiListener receives progress, title, right-button
        // and more-menu messages; otherwise they are dropped.
        if (activity is WebViewUiListener) {
            callback = activity
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only the file-chooser result is handled here, because the camera and album use the
        // launchers above.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (mUploadMessage == null && mUploadMessageArray == null) {
                return
            }
            if (mUploadMessage != null && mUploadMessageArray == null) {
                var result: Uri? = null
                // A cancelled or empty result leaves result null, and that null is still passed on
                // so the pending chooser completes.
                if (null != intent && resultCode == Activity.RESULT_OK) {
                    result = intent.data
                }
                if (null != mUploadMessage) {
                    mUploadMessage!!.onReceiveValue(result)
                }
                mUploadMessage = null
            }
            if (mUploadMessage == null && mUploadMessageArray != null) {
                var result: Uri? = null
                if (null != intent && resultCode == Activity.RESULT_OK) {
                    result = intent.data
                }
                // a cancelled pick still has to release the pending file chooser
                mUploadMessageArray?.onReceiveValue(if (null != result) arrayOf(result) else null)
                mUploadMessageArray = null
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back first walks the WebView history, and only with no history does the base class
        // decide.
        return if (null != webView && webView!!.canGoBack()) {
            webView?.goBack()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with register in onInitView. EventBus throws when the same subscriber is
        // registered twice, so a recreated view needs this unregister first.
        EventBus.getDefault().unregister(this)
    }

    override fun onFindView(view: View) {
        webView = view.findViewById(R.id.webView)
    }

    override fun onInitView(v: View) {
        EventBus.getDefault().register(this)
        webView?.requestFocusFromTouch()
        val setting = webView?.settings
        if (setting != null) {
            // Page requests carry the same user agent as the app's native HTTP headers.
            setting.userAgentString = RequestHeaderBuilder.userAgent()
            setting.domStorageEnabled = true
            setting.blockNetworkImage = false
            // Lets an https page load http subresources under the WebView's compatibility rules.
            setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Looked up through ARouter by interface. It can be null, so every use is optional.
        webService = ARouter.getInstance().navigation(WebViewService::class.java)
        webService?.bindWebView(webView, this)
        webView?.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(webView: WebView, progress: Int) {
                callback?.onProgressChanged(webView, progress)
                super.onProgressChanged(webView, progress)
            }

            override fun onReceivedTitle(webView: WebView, title: String) {
                callback?.onUiChanged(WebViewMessage(WebViewMessage.MessageType.TYPE_TITLE, title))
            }

            // Returning true commits to calling filePathCallback. onActivityResult does so after
            // pickFile, with null on cancel.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                mUploadMessageArray = filePathCallback
                pickFile()
                return true
            }

        }
        webView?.let { bridgeWebView ->
            // BridgeWebView refuses any client but its own kind (the property would set a plain WebViewClient)
            bridgeWebView.setWebViewClient(object : CustomWebViewClient(bridgeWebView) {

                override fun onCustomShouldOverrideUrlLoading(view: BridgeWebView, url: String): Boolean {
                    if (url.endsWith(".doc")) {
                        // The dialog is shown from a posted runnable, after this method has
                        // already returned true.
                        this@WebViewFragment.webView?.post {
                            val builder = AlertDialog2.AlertDialogBuilder(requireContext())
                            builder.title = DialogButtonInfo("下载文件")
                            builder.message = DialogButtonInfo("是否跳转到浏览器下载？")
                            builder.cancelButton = DialogButtonInfo("取消")
                            builder.okButton = DialogButtonInfo("确定")
                            builder.okListener = DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                // Hands the .doc URL to whatever app views it.
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            }
                            builder
                                .create()
                                .show()
                        }
                        return true
                    }
                    // The bridge view keeps to the app's own pages (the opened page's host); other sites open in the browser below
                    if ((url.startsWith("http://") || url.startsWith("https://")) && Uri.parse(url).host == Uri.parse(this@WebViewFragment.url).host) {
                        this@WebViewFragment.webView!!.loadUrl(url)
                        return true
                    } else {
                        // webService returning true means it handled the URL, so no intent is
                        // started.
                        val override = webService?.shouldHandleUrl(url) ?: false
                        if (override) {
                            return true
                        }
                        // startActivity throws when no app handles the URI. The error is only
                        // printed, and the link still counts as consumed.
                        try {
                            val uri = Uri.parse(url)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            view.context.startActivity(intent)
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                        }
                    }
                    return true
                }

            })
        }
    }

    /**
     * Receives RefreshEvent on the main thread. After a login it answers the function parked by
     * LOGIN_CHECK with the user and token. userAndToken ignores a null function, so an event with
     * nothing parked does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: RefreshEvent) {
        if (event.isLogin) {
            userAndToken(callbackFunction)
            callbackFunction = null
        }
    }

    override fun onRequestData() {
        // Decodes the argument again rather than reading url. With no argument, nothing is loaded.
        this.arguments?.getString("param_url")?.let {
            val realUrl = URLDecoder.decode(it, "UTF-8")
            webView?.loadUrl(realUrl)
        }
    }

    override fun onSetListener(v: View) {
        webView?.registerHandler("getNativePublicParams") { data, callbackId, function ->
            val headers = RequestHeaderBuilder().buildSignedHeaders(false, null, null)
            // The reply is one flat JSON object: every signed header as a string property, then p1
            // with the network type, uid only for a logged-in user, _vApp and udid.
            val json = JsonObject()
            headers.forEach {
                json.addProperty(it.name, it.value)
            }
            json.addProperty("p1", NetworkType.current.toString())
            if (UserManager.getInstance().isLogin) {
                json.addProperty("uid", UserManager.getInstance().user.id)
            }
            json.addProperty("_vApp", "1")
            json.addProperty("udid", ScreenUtil.getDeviceId(context))
            function.onCallBack(json.toString())
        }

        // Shows the page's data as a toast and replies with a fixed string.
        webView?.registerHandler("submitFromWeb") { data, callbackId, function ->
            Toast.makeText(context, data, Toast.LENGTH_SHORT).show()
            function.onCallBack("张三是大傻瓜")
        }
        webView?.registerHandler("showToast") { data, callbackId, function ->
            if (this.activity != null) {
                // Shows the toast only while attached to an activity; this handler never calls
                // function back.
                ToastUtil.showText(context, data)
            }
        }
        webView?.registerHandler("JS_FINISH") { data, callbackId, function ->
            finish()
        }
        // A logged-out user gets a null reply, and a logged-in one goes through userAndToken,
        // which requests a fresh token.
        webView?.registerHandler("GET_USERINFO") { data, callbackId, function ->
            if (!UserManager.getInstance().isLogin) {
                function.onCallBack(null)
                return@registerHandler
            }
            userAndToken(function)
        }
        webView?.registerHandler("SHOW_RIGHT_BUTTON") { data, callbackId, function ->
            if (null == callback) {
                // Without a listening activity, the page's data is not even parsed.
                return@registerHandler
            }
            val param = GsonUtil.gson.fromJson(data, ShareCategoryInfo::class.java)
            val message = WebViewMessage()
            message.type = WebViewMessage.MessageType.TYPE_RIGHT_BUTTON
            message.payload = param
            callback?.onUiChanged(message)
        }
        webView?.registerHandler("SET_SWITCH") { data, callbackId, function ->
            val type = object : TypeToken<Map<String, Int>>() {}.getType()
            // Merges into the stored switches, overwriting existing keys and keeping the others:
            // stored {a=1} with data {a=0,b=1} gives {a=0,b=1}. A null or empty map changes
            // nothing and saves nothing.
            val map = GsonUtil.gson.fromJson<Map<String, Int>?>(data, type)
            if (map != null && map.isNotEmpty()) {
                if (UserManager.getInstance().localConfig.switch == null) {
                    UserManager.getInstance().localConfig.switch = LinkedHashMap()
                }
                for ((key, value) in map.entries) {
                    // When the stored map is not a MutableMap, the cast gives null and the entries
                    // are not stored, but save still runs.
                    val switchItem = UserManager.getInstance().localConfig.switch as? MutableMap<String, Int>
                    switchItem?.put(key, value)
                }
                UserManager.getInstance().save()
            }
        }
        webView?.registerHandler("GET_SWITCH") { data, callbackId, function ->
            val userModel = UserManager.getInstance().localConfig
            // A null or empty switch map is reported as an empty JSON object.
            val switch = userModel.switch
            if (switch != null && switch.isNotEmpty()) {
                function.onCallBack(
                    GsonUtil.gson.toJson(
                        switch
                    )
                )
            } else {
                function.onCallBack("{}")
            }
        }
        webView?.registerHandler("HTTP_POST") { data, callbackId, function ->
            try {
                // The page's JSON becomes a RequestConfig. The HTTP reply reaches the page through
                // StringResponseAdapter, and the request is added to disposables.
                val type = object : TypeToken<RequestConfig>() {}.getType()
                val requestConfig = GsonUtil.gson.fromJson<RequestConfig>(data, type)
                val request = ParamsRequest(requestConfig)
                disposables.add(HttpClient.execute(request, StringResponseAdapter(function)))
            } catch (th: Exception) {
                // Errors while parsing or starting the request are answered as an ApiResponse with
                // code -100 and the throwable's text.
                val apiResponse = ApiResponse<Any?>()
                apiResponse.code = -100
                apiResponse.msg = ThrowableUtils.throwableToString(th)
                function.onCallBack(
                    GsonUtil.gson.toJson(
                        apiResponse
                    )
                )
            }
        }
        webView?.registerHandler("LOGIN_CHECK") { data, callbackId, function ->
            callbackFunction = function
            // The function is parked before the check so onLoginEvent can answer it after the
            // login screen. A user who is already logged in gets the answer at once.
            if (!UserManager.getInstance().isLogin) {
                ARouter.getInstance().build("/home/login").navigation()
            } else {
                userAndToken(function)
            }
        }
        webView?.registerHandler("SHOW_DIALOG") { data, callbackId, function ->
            val param = GsonUtil.gson.fromJson(data, ShowDialogBean::class.java)
            // Replies requestCode 1 for OK and 0 for cancel, and the cancel button exists only
            // when the page sent a cancel label. Data that parses to null shows no dialog.
            if (null != param) {
                val builder = AlertDialog2.AlertDialogBuilder(requireContext())
                builder.message = DialogButtonInfo(param.title)
                builder.okButton = DialogButtonInfo(param.confirm)
                builder.okListener = DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    function.onCallBack("{\"requestCode\": 1}")
                }
                val cancel = param.cancel
                if (cancel != null) {
                    builder.cancelButton = DialogButtonInfo(cancel)
                    builder.cancelListener = DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        function.onCallBack("{\"requestCode\": 0}")
                    }
                }
                builder.show()
            }
        }
        webView?.registerHandler("SHOW_NAV_MORE") { data, callbackId, function ->
            if (null != callback) {
                val message = WebViewMessage(WebViewMessage.MessageType.TYPE_MORE, "")
                val value = GsonUtil.gson.fromJson(data, WebShowNavMoreBean::class.java)
                // The payload is a Boolean from show(), or false when the data parses to null.
                message.payload = value?.show() ?: false
                callback?.onUiChanged(message)
            }
        }
        // 刷新
        webView?.registerHandler("MORE_REFRESH") { data, callbackId, function ->
            webView?.reload()
        }
        // 复制链接
        webView?.registerHandler("MORE_COPY_LINK") { data, callbackId, function ->
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            if (null != clipboard) {
                // Copies the decoded opened URL, not the WebView's current URL.
                val clipData = ClipData.newPlainText("more_copy_link", url)
                clipboard.setPrimaryClip(clipData)
                ToastUtil.showText(requireContext(), "已复制链接")
            }
        }
        // 浏览器打开
        webView?.registerHandler("MORE_OPEN_SYSTEM") { data, callbackId, function ->
            val activity = requireActivity()
            val systemIntent = Intent()
            systemIntent.action = Intent.ACTION_VIEW
            // Opens the opened URL in an external viewer. startActivity throws if no app can view
            // it.
            val uri = Uri.parse(url)
            systemIntent.data = uri
            activity.startActivity(systemIntent)
        }
        // 分享
        webView?.registerHandler("MORE_SHARE") { data, callbackId, function ->
            val shareBean = GsonUtil.gson.fromJson(data, WebShareBean::class.java)
            if (null != shareBean) {
                if (shareBean.url.isEmpty()) {
                    // An empty share URL falls back to the opened URL.
                    shareBean.url = url
                }
                shareBean.share(requireContext())
            }
        }
        // 打开摄像头
        webView?.registerHandler("OPEN_CAMERA") { data, callbackId, function ->
            callbackFunction = function
            // The function was already parked, so it stays set even when parsing gives null or
            // openCamera returns no Uri and nothing is launched.
            val openCameraBean = GsonUtil.gson.fromJson(data, WebOpenCameraBean::class.java) ?: return@registerHandler
            val activity = requireActivity()
            val uri = openCameraBean.openCamera(activity)
            if (uri != null) {
                fileUri = uri
                // Type 0 takes a photo, and any other value records a video.
                if (openCameraBean.type == 0) { // 拍照
                    picLauncher.launch(fileUri)
                } else { // 拍视频
                    videoLauncher.launch(fileUri)
                }
            }
        }
        // 打开相册
        webView?.registerHandler("OPEN_ALBUM") { data, callbackId, function ->
            callbackFunction = function
            // openAlbum receives albumLauncher, and the picked item is answered in that launcher's
            // result.
            val bean = GsonUtil.gson.fromJson(data, WebOpenAlbumBean::class.java)
            if (null != bean) {
                val activity = requireActivity()
                bean.openAlbum(activity, albumLauncher)
            }
        }
    }

    private fun pickFile() {
        // Offers images only.
        val chooserIntent = Intent(Intent.ACTION_GET_CONTENT)
        chooserIntent.type = "image/*"
        startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE)
    }

    /**
     * A null function makes this a no-op. Exceptions thrown while starting the request are
     * answered with the cached user and no fresh token; later outcomes arrive through
     * UserAndTokenResponse.
     */
    private fun userAndToken(callbackFunction: CallbackFunction?) {
        callbackFunction?.let {
            try {
                disposables.add(
                    HttpClient.execute(
                        UserTokenRequest(),
                        UserAndTokenResponse(it)
                    )
                )
            } catch (th: Exception) {
                it.onCallBack(
                    GsonUtil.gson.toJson(
                        UserManager.getInstance().user
                    )
                )
            }
        }
    }

    companion object {

        /**
         * Stores url as given. Readers URL-decode it, so callers should pass it encoded, or a raw
         * '+' turns into a space.
         */
        fun newInstance(url: String?): WebViewFragment {
            val fragment = WebViewFragment()
            val arguments = Bundle()
            arguments.putString("param_url", url)
            fragment.setArguments(arguments)
            return fragment
        }
    }
}

/*
 * Runs the settings screen: it shows and clears the external cache size, signs the user out,
 * switches push notifications, picks an auto-play level and opens related screens. onInitView sets
 * visibility and starts a background scan that fills cacheSize and cache, and clearCache later
 * spends cache down as it deletes files. The push switch is mirrored in isPushOpen, which the view
 * model's get/set observers and the switch listener all read and write. Rx subscriptions go into
 * the shared disposables, and any RefreshEvent closes the screen.
 */
package com.yixia.youguo.page.setting

import analytics.Analytics
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebStorage
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.api.user.LogoutRequest
import app.binding2.DialogLoadingBinding
import app.binding2.SettingActivityBinding
import com.ixrorel.basic.http.dao.RequestDatabase
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.ButtonListDialog
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.module.remote.AutoPlayProvider
import com.yixia.module.video.core.cache.CacheServer
import com.yixia.youguo.R
import com.yixia.youguo.page.mine.child.EditUserActivity
import com.yixia.youguo.page.setting.viewmodel.SettingViewModel
import com.yixia.youguo.util.FileSizeFormatter.format as formatFileSize
import com.yixia.youguo.util.FileWalker
import com.yixia.youguo.util.isNotificationEnable
import com.yixia.youguo.util.jumpNoticeInterface
import app.buildinfo.BuildInfo
import event.RefreshEvent
import files.FileCollector
import request.FileItem
import app.net.HttpClient
import app.net.ResponseCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import app.store.AppStore
import app.store.UserStore
import account.UserManager
import util.DensityUtil
import threads.ThreadPools
import java.io.File
import java.util.concurrent.TimeUnit

class SettingActivity : BaseActivity<SettingActivityBinding>() {

    /**
     * Running byte total summed by setCacheSize; clearCache shows it as the amount cleared, then
     * sets it to 0 once the done dialog closes.
     */
    private var cacheSize: Long = 0L
    /**
     * Copy of cacheSize that clearCache lowers as each file is deleted, held at a minimum of 0, so
     * the label counts down while clearing.
     */
    private var cache: Long = 0L
    /**
     * Last known push state; the switch listener acts only when the switch differs from it, so
     * writing the same value to the switch in code sends no request.
     */
    private var isPushOpen = false

    /**
     * Auto-play provider looked up once through ARouter; its level() is used as an index into
     * autoPlayStr.
     */
    private val mAPConfig = ARouter.getInstance().navigation(
        AutoPlayProvider::class.java
    )
    /**
     * Index equals the auto-play level 0..2; reads use getOrNull, so a level outside 0..2 shows
     * null text.
     */
    private val autoPlayStr =
        arrayOf("总是关闭", "仅WiFi下打开", "总是打开")

    private val viewModel by viewModels<SettingViewModel>()

    override fun fromSource(): Int {
        // The same page code is sent as the string "130026" in the page-show event in onInitView.
        return 130026
    }

    override fun layoutRes(): Int {
        return R.layout.activity_setting
    }

    /**
     * Nothing is requested here; the cache scan starts in onInitView and push state is fetched in
     * onResume.
     */
    override fun onRequestData() {

    }

    override fun onClick(view: View) {
        // Only the back button is handled here; every other control gets its own listener in
        // onSetListener.
        if (view.id == R.id.btn_back) {
            finish()
        }
    }

    override fun onInitView() {
        Analytics.report(
            1,
            "client_page_show",
            mapOf("source" to "130026")
        )
        val store = AppStore.getInstance()
        val appConfig = store.getBoolean("local_config_develop", false)
        // The developer entry is shown in debug builds or when the stored local_config_develop
        // flag is true.
        mBinding?.tvDevelop?.visibility = if (BuildInfo.DEBUG || appConfig) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Starts the background scan that fills in the cache label.
        setCacheSize()
        // Logout and account security are shown only to a logged-in user.
        val isLogin = UserManager.getInstance().isLogin
        mBinding?.btnLogout?.visibility = if (isLogin) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding?.tvAccountSecurity?.visibility = if (isLogin) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding?.btnAutoPlay?.valueView?.text = autoPlayStr.getOrNull(mAPConfig.level())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(refreshEvent: RefreshEvent) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Re-fetched on every resume, so the switch picks up changes made in the system
        // notification settings while the screen was away.
        viewModel.getPushSource?.request("")
    }

    override fun onSetListener() {
        // Hand-written throttle: a click less than 500 ms after the last accepted one is ignored,
        // e.g. clicks at 0, 300 and 600 ms open the page at 0 and 600 only.
        mBinding?.tvDevelop?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500L
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    val service = ARouter.getInstance().build("/common/develop")
                    service.navigation()
                }
            }
        })
        mBinding?.btnEditUser?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                startActivity(Intent(baseContext, EditUserActivity::class.java))
            }
        })
        mBinding?.btnClearCache?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                clearCacheDialog()
            }
        })
        mBinding?.btnLogout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                // Confirmation dialog; only the OK button reports the event and calls doLogOut,
                // and cancel just closes it.
                val builder = AlertDialog2.AlertDialogBuilder(this@SettingActivity)
                builder.message = DialogButtonInfo("是否退出登录")
                builder.okButton = DialogButtonInfo(getString(R.string.dialog_ok))
                builder.okListener = DialogInterface.OnClickListener { dialog, _ ->
                    Analytics.report(
                        1,
                        "logout",
                        null
                    )
                    dialog.dismiss()
                    doLogOut()
                }
                builder.cancelButton = DialogButtonInfo(getString(R.string.dialog_cancel))
                builder.cancelListener = DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }
                builder.create().show()
            }
        })
        mBinding?.tvAccountSecurity?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                AccountAndSecurityActivity.start(this@SettingActivity)
            }
        })
        mBinding?.tvAboutLorsanix?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                AboutActivity.start(this@SettingActivity)
            }
        })
        // Same 500 ms throttle as the developer entry, kept in this listener's own fields.
        mBinding?.btnAutoPlay?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500L
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    val buttonListDialog = ButtonListDialog.ButtonListDialogBuilder(this@SettingActivity)
                    // Rows run from the highest level down, so row 0 is level 2 and row 2 is level
                    // 0.
                    buttonListDialog.buttons = arrayOf(
                        DialogButtonInfo(autoPlayStr[2]), DialogButtonInfo(
                            autoPlayStr[1]
                        ), DialogButtonInfo(autoPlayStr[0])
                    )
                    buttonListDialog.cancelButton = DialogButtonInfo("取消")
                    buttonListDialog.itemListener =
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            // A which of BUTTON_POSITIVE (-1) leaves the level unchanged; rows 0,
                            // 1 and 2 become levels 2, 1 and 0, e.g. tapping row 1 stores level 1.
                            if (which == DialogInterface.BUTTON_POSITIVE) return@OnClickListener
                            // buttons are listed from the highest level down
                            mAPConfig.onCheckedChanged(2 - which)
                            // The label is read back from the provider's level() rather than taken
                            // from the row index.
                            mBinding?.btnAutoPlay?.valueView?.text =
                                autoPlayStr.getOrNull(mAPConfig.level())
                        }
                    buttonListDialog.create().show()
                }
            }
        })
        mBinding?.btnPrivacySetting?.setOnClickListener(object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                startActivity(Intent(this@SettingActivity, PrivacySettingActivity::class.java))
            }
        })
        // Push counts as on only if the server flag is on and system notifications are enabled.
        // isPushOpen is set before the switch, so the switch listener sees equal values and sends
        // nothing. A failed response leaves both unchanged.
        viewModel.getPushSource?.data()?.observe(this) {
            if (it.isSuccess) {
                val data = it.data
                isPushOpen = data != null && data.isPushOpen() && this.isNotificationEnable()
                mBinding?.switchPush?.isChecked = isPushOpen
            }
        }
        // After a save succeeds with push on, the user is sent to the system notification settings
        // if notifications are still disabled there.
        viewModel.setPushSource?.data()?.observe(this) {
            if (it.isSuccess) {
                // 如果点击开启通知回来，设置打开，但是没打开系统设置通知
                if (isPushOpen && !this.isNotificationEnable()) {
                    this.jumpNoticeInterface()
                }
            }
        }
        // Turning on saves at once; turning off first asks for confirmation, and only OK saves.
        mBinding?.switchPush?.setOnCheckedChangeListener{
                _, isChecked ->
            if (isPushOpen != isChecked) {
                // isPushOpen takes the new value before any dialog opens, so it holds that value
                // while the dialog is showing.
                isPushOpen = isChecked
                if (isChecked) {
                    setPushConfig(isChecked)
                } else {
                    val builder = AlertDialog2.AlertDialogBuilder(this)
                    builder.message = DialogButtonInfo("关闭后，你将错过重要通知，是否确认关闭？")
                    builder.okButton = DialogButtonInfo(getString(R.string.dialog_ok))
                    builder.okButton?.textColor = ContextCompat.getColor(this, R.color.color_f82d49);
                    builder.okListener = DialogInterface.OnClickListener { dialog, _ ->
                        Analytics.report(
                            1,
                            "logout",
                            null
                        )
                        dialog.dismiss()
                        setPushConfig(isChecked)
                    }
                    builder.cancelButton = DialogButtonInfo(getString(R.string.dialog_cancel))
                    builder.cancelListener = DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // Cancel moves the switch back to its previous position.
                        mBinding?.switchPush?.isChecked = isChecked.not()
                    }
                    builder.create().show()
                }
            }
        }
    }

    /**
     * Asks for confirmation; only OK starts clearCache.
     */
    private fun clearCacheDialog() {
        val builder =
            AlertDialog2.AlertDialogBuilder(this)
        builder.message = DialogButtonInfo(getString(R.string.setting_clear_cache_title))
        builder.okButton = DialogButtonInfo(
            getString(R.string.dialog_ok)
        )
        builder.okListener = DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            clearCache()
        }
        builder.cancelButton = DialogButtonInfo(getString(R.string.dialog_cancel))
        builder.cancelListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Shows a 108 dp loading dialog, clears the request database on the thread pool, and walks the
     * external cache dir, deleting each item and updating the label with what is left. On
     * completion the dialog shows a done icon and the cleared total, then closes after 300 ms.
     */
    private fun clearCache() {
        val clearingDialog = AppCompatDialog(this, R.style.Dialog)
        val clearingDialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val clearingDialogDataBinding: DialogLoadingBinding? =
            DataBindingUtil.bind(clearingDialogView)
        clearingDialog.setContentView(clearingDialogView)
        clearingDialog.show()
        // Size is applied after show(), on the window's current attributes.
        val layoutParams = clearingDialog.window?.attributes
        layoutParams?.height = DensityUtil.dp2px(baseContext, 108).toInt()
        layoutParams?.width = DensityUtil.dp2px(baseContext, 108).toInt()
        clearingDialog.window?.attributes = layoutParams
        // The database clear runs as a separate task; the file stream below does not wait for it.
        ThreadPools.getInstance().executor.submit { RequestDatabase.clearAll(applicationContext) }
        val root = if (baseContext != null) baseContext.externalCacheDir else null
        val disposable = Observable.fromIterable<FileItem<File>>(
            FileWalker().addRoot(
                root, false
            )
        )
            .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
            .filter{ file: FileItem<File> ->
                if (file.isEmpty) {
                    return@filter false
                } else {
                    file.params.exists()
                }
            }
            .map{ file: FileItem<File> ->
                var fileSize: Long = 0
                // Directories count as 0 bytes, and only a successful delete lowers cache, e.g.
                // cache 10000 minus a 4000-byte file gives 6000, while a 4000-byte file against
                // cache 3000 leaves 0.
                if (!file.params.isDirectory) {
                    fileSize = file.params.length()
                }
                if (file.params.delete()) {
                    cache -= fileSize
                    if (cache <= 0) {
                        cache = 0
                    }
                }
                // Each deletion emits the remaining size as value plus units for the label.
                val formattedSize = formatFileSize(cache)
                formattedSize.value + formattedSize.units
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map{charSequence ->
                mBinding?.btnClearCache?.valueView?.text = charSequence
                charSequence
            }
            .doOnComplete{
                // Also runs on the main thread, swapping the progress bar for the done icon.
                clearingDialogDataBinding?.progressBar?.visibility = View.GONE
                clearingDialogDataBinding?.iconDone?.visibility = View.VISIBLE
                // The message reports cacheSize, the total from the scan, as the amount cleared.
                val formatFileSize = formatFileSize(cacheSize)
                val text = formatFileSize.value + formatFileSize.units
                clearingDialogDataBinding?.tvText?.text =
                    getString(R.string.setting_clear_cache_text, text)
                // The 300 ms delay keeps the done state visible before the dialog closes and
                // cacheSize is reset.
                Observable.just("").delay(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        clearingDialog.dismiss()
                        cacheSize = 0
                    }
            }
            .subscribe(Functions.emptyConsumer(),
                Consumer { throwable: Throwable -> throwable.printStackTrace() },
                Functions.EMPTY_ACTION)
        disposables.add(disposable)
    }

    /**
     * Local sign-out happens in onComplete. Because onSuccess and onFailure are empty, the
     * request's outcome does not change what follows: user and store data are cleared,
     * RefreshEvent(false) is posted, WebView storage is wiped and the screen finishes.
     */
    private fun doLogOut() {
        val logoutRequest = LogoutRequest()
        logoutRequest.setLogoutParams("7")
        disposables.add(HttpClient.execute(logoutRequest, object : ResponseCallback<Any?> {
            override fun onSuccess(response: Any?) {}
            override fun onFailure(code: Int, message: String?) {}
            override fun onWillComplete(type: Int) {}
            override fun onComplete(type: Int) {
                UserManager.getInstance().clear()
                UserStore.getInstance().clear()
                CacheServer.setPoolSize(1)
                org.greenrobot.eventbus.EventBus.getDefault().post(RefreshEvent(false))
                removeWebViewCache()
                finish()
            }
        }))
    }

    private fun removeWebViewCache() {
        // Deletes all storage used by the WebView JavaScript storage APIs.
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * Collects files under externalCacheDir on the thread pool, adds each non-directory's length
     * to cacheSize and emits the running total. The label counts up file by file, and cache is
     * kept equal to cacheSize for a later clearCache.
     */
    private fun setCacheSize() {
        val disposable =
            Observable.fromIterable(FileCollector().collect(externalCacheDir))
                .subscribeOn(Schedulers.from(ThreadPools.getInstance().executor))
                .filter(Predicate { file: File -> !file.isDirectory })
                .map{ file ->
                    cacheSize += file.length()
                    cache = cacheSize
                    val formattedSize = formatFileSize(cacheSize)
                    formattedSize.value + formattedSize.units
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { charSequence: CharSequence ->
                        mBinding?.btnClearCache?.valueView?.text = charSequence
                    }
                ) { throwable: Throwable -> throwable.printStackTrace() }
        disposables.add(disposable)
    }

    private fun setPushConfig(isChecked: Boolean) {
        // pushNotice is 1 for on and 2 for off; userId is added only when logged in, e.g. a
        // logged-out user turning push off sends just pushNotice=2.
        val params = mutableMapOf<String, Any>("pushNotice" to (if (isChecked) 1 else 2))
        if (UserManager.getInstance().isLogin) {
            params["userId"] = UserManager.getInstance().user.id
        }
        viewModel.setPushSource?.request(params)
    }
}

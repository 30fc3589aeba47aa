/*
 * Checks for a newer app version at startup and opens the upgrade page. onBackstage sends
 * CheckNewVersionRequest only when the network type is 1. onSuccess keeps the result in the shared
 * mBean, downloads the APK into the external "apk" directory, and records its path in localFile
 * when the download code is 1. onUi then shows NewVersionActivity for versions above 22.0.22:
 * immediately in mode 2, otherwise at most once per three days. setting opens the same page on
 * demand. pop only opens the page once localFile is set.
 */
package com.yixia.youguo.services

import util.VersionComparator
import network.WifiStateHelper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import io.reactivex.rxjava3.core.Observable

import com.ixrorel.basic.http.internal.ResponseConsumer
import com.ixrorel.basic.view.ToastUtil
import com.yixia.youguo.R
import com.yixia.youguo.bean.VersionBean
import com.yixia.youguo.page.other.NewVersionActivity
import com.yixia.youguo.request.CheckNewVersionRequest

import response.ApiResponse

import app.store.AppStore

import io.reactivex.rxjava3.schedulers.Schedulers

import app.net.FileDownloadRequest
import app.net.HttpClient
import app.net.ObservableWrapper
import app.net.RequestData
import app.net.ResponseCallback

import log.Logger

import startup.StartupTask

import java.io.File

class CheckLastVersionTask : StartupTask, ResponseCallback<VersionBean> {
    // apk存储的路径
    private var fileDir: File? = null

    companion object {
        /**
         * Held in the companion so every instance, including one used only for setting, sees the
         * latest check result.
         */
        var mBean: VersionBean? = null
    }

    // 弹出升级页面
    private fun pop(activity: Activity) {
        // No page is shown until a downloaded file path exists, even for a forced upgrade.
        if (mBean != null && !TextUtils.isEmpty(mBean!!.localFile)) {
            val intent = Intent(activity, NewVersionActivity::class.java)
            intent.putExtra("bean", mBean)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
        }
    }

    /**
     * Becomes true once a downloaded APK path has been recorded.
     */
    override fun isTermination(): Boolean = mBean != null && !TextUtils.isEmpty(mBean!!.localFile)

    override fun onBackstage(context: Context): StartupTask? {
        // 仅在网络类型为 1 时检查新版本
        if (WifiStateHelper.getNetworkType(context) != 1) {
            return this
        }
        // Set before the request so onSuccess can build the target file inside this directory.
        fileDir = context.getExternalFilesDir("apk")
        // ResponseConsumer is given this task as its ResponseCallback, so results arrive in
        // onSuccess or onFailure. Other errors are logged.
        ObservableWrapper.wrap(Observable.just(CheckNewVersionRequest()))
            .subscribe(ResponseConsumer(this)) { e: Throwable -> Logger.error("HttpClient", e) }
        return this
    }

    override fun onComplete(code: Int) {}
    override fun onFailure(code: Int, msg: String?) {
        Log.d("tagger", "onFailure")
    }

    override fun onUi(activity: Activity): StartupTask? {
        // compareVersion <= 0 means the server version is not newer than 22.0.22, so there is
        // nothing to offer.
        if (mBean == null || VersionComparator.compareVersion(
                mBean!!.version,
                "22.0.22"
            ) <= 0
        ) {
            return this
        }
        // Mode 2 skips the three-day limit and does not update the stored show time.
        if (mBean != null && mBean!!.mode == 2) {
            // 版本强制升级
            pop(activity)
            return this
        }
        // 60*60*24*3*1000 = 259,200,000 ms, which is three days and fits in an Int. With no stored
        // time the default is 0, so the difference is large and the page is offered.
        if (System.currentTimeMillis() - AppStore.getInstance()
                .getLong("lorsanix/setting/version/showtime", 0) < 60 * 60 * 24 * 3 * 1000
        ) {
            return this
        }
        // The time is stored even when pop shows nothing because localFile is still empty, so the
        // next automatic prompt waits another three days.
        AppStore.getInstance()
            .putLong("lorsanix/setting/version/showtime", System.currentTimeMillis())
        pop(activity)
        return this
    }

    override fun onWillComplete(type: Int) {
        Log.d("tagger", "onWillComplete")
    }

    fun setting(activity: Activity) {
        // Unlike onUi, this requires compareVersion to return exactly 1 and a downloaded file.
        // Otherwise it shows a toast saying there is no new version.
        if (mBean == null || TextUtils.isEmpty(mBean!!.localFile) || VersionComparator.compareVersion(
                mBean?.version,
                "22.0.22"
            ) != 1
        ) {
            ToastUtil.showText(activity, "暂无新版本")
            return
        }
        pop(activity)
    }

    @SuppressLint("CheckResult")
    override fun onSuccess(data: VersionBean) {
        mBean = data
        if (TextUtils.isEmpty(mBean!!.downloadUrl)) {
            return
        }
        val trampoline = Schedulers.trampoline()
        // The file name is the text after the last slash, so ".../dl/app.apk" gives "app.apk".
        val fileName = mBean!!.downloadUrl!!.substring(mBean!!.downloadUrl!!.lastIndexOf('/') + 1)
        HttpClient.download<File>(
            trampoline,
            FileDownloadRequest(mBean!!.downloadUrl, File(fileDir, fileName)),
            null
        )
            .subscribe({ task: RequestData<ApiResponse<File?>> ->
                if (task.data().code == 1) {
                    // Only code 1 sets localFile, which is what enables pop and isTermination.
                    mBean?.localFile = task.data().data!!.path
                }
            }) { error: Throwable -> error.printStackTrace() }
    }
}

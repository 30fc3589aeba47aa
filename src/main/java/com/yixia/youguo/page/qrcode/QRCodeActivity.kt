/*
 * Runs a camera scan of a QR code and sends its text as a web-login request. onRequestData calls
 * scan, which checks camera permission first. Without it, a tips alert is shown and the permission
 * is requested; onRequestPermissionsResult then removes the alert and either scans again or offers
 * the settings page. Once permission is granted, QRCodeScanFragment is placed in layout_container,
 * and its results arrive through the ScanViewModel observer set in onSetListener. handleResult
 * turns a result into a QRCodeWebLoginTask: success shows the login dialog, while a failure or a
 * missing text makes the scan fragment show its error.
 */
package com.yixia.youguo.page.qrcode

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.binding2.ActivityQrcodeBinding

import com.ixrorel.basic.zxing.ScanViewModel
import com.ixbero.soldetor.PermissionsTipsAlert
import com.yixia.know.library.util.AppSettingJumper
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R

import app.net.HttpClient
import app.net.ResponseCallback

/**
 * Request code that onRequestPermissionsResult must receive before it scans again.
 */
private const val PERMISSIONS_REQUEST_CAMERA = 5
/**
 * Fragment tag shared by the camera tips alert and the always-denied dialog, so
 * onRequestPermissionsResult removes whichever one holds it.
 */
private const val TAG_PERMISSIONS_TIPS = "permissions_tips"

class QRCodeActivity : BaseActivity<ActivityQrcodeBinding>(), PermissionListener {
    private val mViewModel: ScanViewModel by viewModels()

    /**
     * Built once, on first use. Its OK button dismisses it and closes the activity, and onSuccess
     * shows it only when it is not already showing.
     */
    private val dialog by lazy {
        val confirmBtn = DialogButtonInfo("确认")
        confirmBtn.textColor = ContextCompat.getColor(this, R.color.color_f82d49)
        AlertDialog2.AlertDialogBuilder(this).apply {
            message = DialogButtonInfo("登录成功")
            okButton = confirmBtn
            okListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        }.create()
    }

    override fun layoutRes(): Int {
        return R.layout.activity_qrcode
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_back) {
            finish()
        }
    }

    override fun onInitView() {

    }

    override fun onRequestData() {
        scan()
    }

    override fun onSetListener() {
        mViewModel.scanResult.observe(this) { scanResult ->
            handleResult(scanResult.rawResult?.text)
        }
    }

    private fun handleResult(text: String?) {
        if (text == null) {
            scanError()
            return
        }

        val task = QRCodeWebLoginTask(text)
        disposables.add(
            HttpClient.execute(
                task,
                object : ResponseCallback<Any> {
                    override fun onWillComplete(
                        type: Int,
                    ) {

                    }

                    override fun onComplete(count: Int) {
                    }

                    override fun onSuccess(data: Any?) {
                        if (!dialog.isShowing)
                            dialog.show()
                    }

                    override fun onFailure(code: Int, msg: String) {
                        scanError()
                    }
                }
            )
        )
    }

    private fun scan() {
        // The tips alert goes up before the system request and stays until
        // onRequestPermissionsResult removes it by tag.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showSoldeTor()
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
            return
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_container, QRCodeScanFragment())
            .commitNow()
    }

    private fun scanError() {
        // Only the first fragment in the manager is checked, so the error shows only when that
        // fragment is the scan fragment.
        supportFragmentManager.fragments.firstOrNull()?.let {
            if (it is QRCodeScanFragment)
                it.showErrorMsg()
        }
    }

    /**
     * Both buttons close the activity; the OK button opens the app's settings page first.
     */
    private fun showFailure() {
        AlertDialog2.AlertDialogBuilder(this).apply {
            title = DialogButtonInfo("提醒")
            message = DialogButtonInfo("扫描二维码，我们需要使用您的摄像头")
            okButton = DialogButtonInfo("去授权")
            okListener = DialogInterface.OnClickListener { dialog, _ ->
                AppSettingJumper.goToSetting(this@QRCodeActivity)
                dialog.dismiss()
                finish()
            }
            cancelButton = DialogButtonInfo("取消")
            cancelListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        }.show()
    }

    private fun showSoldeTor() {
        PermissionsTipsAlert.Builder().run {
            setTitle(R.string.hg_permissions_tips_camera_title)
            setMsg(R.string.hg_permissions_tips_camera_msg)
            create()
        }.show(supportFragmentManager, TAG_PERMISSIONS_TIPS)
    }

    override fun setStatusBar() {
        //透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The light-navigation-bar flag is added only from Android O, the level that defines it.
        // Earlier versions keep just the fullscreen and stable layout flags.
        val ui =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            else
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window?.decorView?.systemUiVisibility = ui
        // The window draws the system bar backgrounds itself, so the transparent status bar color
        // takes effect over the content laid out fullscreen.
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The tips alert is removed whatever the outcome, before the result is checked.
        supportFragmentManager.findFragmentByTag(TAG_PERMISSIONS_TIPS)?.let {
            supportFragmentManager.beginTransaction()
                .remove(it)
                .commitNow()
        }

        // Example: code 5 with grantResults [PERMISSION_GRANTED] scans again. Any other code, an
        // empty result array or a denial leads to showFailure.
        if (requestCode == PERMISSIONS_REQUEST_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            scan()
        } else {
            showFailure()
        }
    }

    private fun webLogin(params: Map<String, String>) {
        // Slides QrcodeWebLoginFragment in from the bottom in place of the scan fragment,
        // committed synchronously.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.anim_bottom_in, R.anim.anim_bottom_out)
            .replace(R.id.layout_container, QrcodeWebLoginFragment.newInstance(params))
            .commitNow()
    }

    fun scanSuccess() {
        finish()
    }

    /**
     * 界面被销毁
     */
    fun onDestroyed() {
        // Below Android M there are no runtime permissions to request, so nothing is done.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        // This activity is the listener, so the outcome comes back to onPermissionAllow or
        // onPermissionDenied.
        PermissionX.init(this).setPermissionListener(this).task()
            .requestOnlyStorage()
    }

    fun hasError(error: Throwable?) {
        // The error itself is ignored; only a scan fragment in layout_container is told to show
        // its message.
        val captureFragment = supportFragmentManager.findFragmentById(R.id.layout_container)
        if (captureFragment is QRCodeScanFragment) {
            captureFragment.showErrorMsg()
        }
    }

    private fun restartScan() {
        val captureFragment = supportFragmentManager.findFragmentById(R.id.layout_container)
        if (captureFragment is QRCodeScanFragment) {
            captureFragment.restart()
        }
    }

    private fun changeFragment(fragment: Fragment) {
        supportFragmentManager.let {
            it.beginTransaction().let { transaction ->
                transaction.replace(R.id.layout_container, fragment)
                // commit is queued, unlike the commitNow used elsewhere, so the new fragment is
                // not yet in place when this returns.
                transaction.commit()
            }
        }
    }

    override fun onPermissionAllow() {
    }

    override fun onPermissionDenied(deniedList: MutableList<String>?) {
        var alwaysDenied = false
        // A null list counts as empty, and the first permission reported as always denied ends the
        // search.
        for (permission in deniedList ?: emptyList()) {
            if (PermissionUtils.isAlwaysDenied(this, permission)) {
                alwaysDenied = true
                break
            }
        }
        if (alwaysDenied) {
            // Only the always-denied case shows a dialog: its left button opens settings and its
            // right one only dismisses. It uses the tips tag, so onRequestPermissionsResult would
            // remove it as well.
            NormalDialogs.newInstance(
                title = "权限使用说明",
                message = "你选择了永久禁止权限，会无法使用部分功能，请手动前往权限<设置>界面中打开权限",
                rightBtnLabel = "不在打开",
                leftBtnLabel = "去开启权限",
                isTouch = false
            ).also {
                it.setCallback(object : OnDialogCallback {
                    override fun onRightBtnClick(dlg: NormalDialog) {
                        dlg.dismiss()
                    }

                    override fun onLeftBtnClick(dlg: NormalDialog) {
                        dlg.dismiss()
                        AppSettingJumper.goToSetting(this@QRCodeActivity)
                    }
                })
            }.show(supportFragmentManager, TAG_PERMISSIONS_TIPS)
        }
    }
}

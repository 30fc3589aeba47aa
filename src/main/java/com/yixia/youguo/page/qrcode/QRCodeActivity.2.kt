package com.yixia.youguo.page.qrcode

import android.os.Build
import androidx.fragment.app.Fragment
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R

private const val PERMISSIONS_REQUEST_CAMERA = 5
private const val TAG_PERMISSIONS_TIPS = "permissions_tips"

class QRCodeActivity : BaseActivity<ActivityCaptureLayoutBinding>(), PermissionListener {

    override fun onInitView() {
        // Replace whatever the container holds with a fresh scanner.
        changeFragment(QRCodeScanFragment())
        // Does nothing unless the container already holds a QRCodeScanFragment.
        restartScan()
    }

    fun scanSuccess() {
        finish()
    }

    /**
     * 界面被销毁
     */
    fun onDestroyed() {
        // Below Android M, permissions are granted at install, so there is nothing to request at
        // runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        PermissionX.init(this).setPermissionListener(this).task()
            .requestOnlyStorage()
    }

    /**
     * The error itself is not inspected. Every failure shows the same message, and nothing happens
     * if the container holds another fragment.
     */
    fun hasError(error: Throwable?) {
        val captureFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (captureFragment is QRCodeScanFragment) {
            captureFragment.showErrorMsg()
        }
    }

    private fun restartScan() {
        val captureFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (captureFragment is QRCodeScanFragment) {
            captureFragment.restart()
        }
    }

    override fun onSetListener() {
        super.onSetListener()
    }

    override fun onRequestData() {
        super.onRequestData()
    }

    /**
     * replace() removes the current fragment first. commit() runs the change later on the main
     * thread, not right away.
     */
    private fun changeFragment(fragment: Fragment) {
        supportFragmentManager.let {
            it.beginTransaction().let { transaction ->
                transaction.replace(R.id.fragment_container, fragment)
                transaction.commit()
            }
        }
    }

    override fun layoutRes(): Int = R.layout.activity_capture_layout

    override fun onPermissionAllow() {
    }

    /**
     * A null list counts as empty. The dialog appears only if at least one permission is
     * permanently denied; an ordinary denial shows nothing.
     */
    override fun onPermissionDenied(deniedList: MutableList<String>?) {
        var alwaysDenied = false
        for (about in deniedList ?: emptyList()) {
            if (PermissionUtils.isAlwaysDenied(this, about)) {
                alwaysDenied = true
                break
            }
        }
        if (alwaysDenied) {
            NormalDialogs.newInstance(
                title = "权限使用说明",
                message = "你选择了永久禁止权限，会无法使用部分功能，请手动前往权限<设置>界面中打开权限",
                rightBtnLabel = "不在打开",
                leftBtnLabel = "去开启权限",
                isTouch = false
            ).also {
                // The right button only closes the dialog. The left one also opens this app's
                // system settings page.
                it.setCallback(object : OnDialogCallback {
                    override fun onRightBtnClick(dlg: NormalDialog) {
                        dlg.dismiss()
                    }

                    override fun onLeftBtnClick(dlg: NormalDialog) {
                        dlg.dismiss()
                        PermissionUtils.goToAppSetting(this@QRCodeActivity)
                    }
                })
            }.show(supportFragmentManager, TAG_PERMISSIONS_TIPS)
        }
    }
}

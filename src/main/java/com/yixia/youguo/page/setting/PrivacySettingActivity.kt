package com.yixia.youguo.page.setting

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import app.binding2.PrivacySettingBinding
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.know.library.util.AppSettingJumper
import com.yixia.module.common.ui.view.KVWidget
import com.yixia.youguo.R
import com.yixia.module.common.core.BaseActivity

/**
 * 隐私设置: whether the app may use the camera, the photos and the files; each row opens the
 * system's settings page of the app, where the user grants or withdraws them.
 */
class PrivacySettingActivity : BaseActivity<PrivacySettingBinding>() {

    override fun layoutRes(): Int = R.layout.activity_privacy_setting

    override fun onInitView() {}

    override fun onRequestData() {}

    override fun onSetListener() {
        mBinding?.topbar?.leftBtn()?.setOnClickListener { finish() }
        val toSetting = object : OnSingleClickListener() {
            override fun onDo(v: View?) {
                AppSettingJumper.goToSetting(this@PrivacySettingActivity)
            }
        }
        mBinding?.btnCamera?.setOnClickListener(toSetting)
        mBinding?.btnPhoto?.setOnClickListener(toSetting)
        mBinding?.btnFile?.setOnClickListener(toSetting)
    }

    /**
     * Read again on each return, since the user changes them in the system's settings.
     */
    override fun onResume() {
        super.onResume()
        val images = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        show(mBinding?.btnCamera, Manifest.permission.CAMERA)
        show(mBinding?.btnPhoto, images)
        show(mBinding?.btnFile, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun show(row: KVWidget?, permission: String) {
        val granted = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        row?.setContent(if (granted) "已开启" else "去设置")
    }
}

/*
 * Shows an available update's version and description, with a confirm button that installs the
 * downloaded package. The VersionBean is read once from the "bean" extra. Without it the page
 * closes at once. Mode 2 makes the update forced: the cancel button is hidden, back is ignored,
 * and the page stays open after the installer starts.
 */
package com.yixia.youguo.page.other

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import app.binding2.ActivityNewVersionBinding
import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.bean.VersionBean
import java.io.File

/**
 * 升级页面：CheckLastVersionTask 在新版本安装包下好后打开，带着 VersionBean（"bean"）。
 * The new version and its description; the confirm button installs the downloaded package. A
 * forced update (mode 2) has no cancel and can't be left with back.
 */
class NewVersionActivity : BaseActivity<ActivityNewVersionBinding>() {

    private val bean: VersionBean? by lazy { intent.getParcelableExtra<VersionBean>("bean") }

    private val forced: Boolean get() = bean?.mode == 2

    override fun layoutRes(): Int = R.layout.activity_new_version

    override fun onInitView() {
        // finish() returns Unit, so this both closes the page and ends onInitView when there is no
        // bean.
        val bean = bean ?: return finish()
        mBinding?.tvTitle?.text = getString(R.string.new_version_title, bean.version ?: "")
        mBinding?.tvMsg?.text = bean.description
        if (!TextUtils.isEmpty(bean.confirmButton)) {
            mBinding?.btnOk?.text = bean.confirmButton
        }
        if (forced) {
            mBinding?.btnCancel?.visibility = View.GONE
            mBinding?.lineVertical?.visibility = View.GONE
        }
    }

    override fun onSetListener() {
        mBinding?.btnOk?.setOnClickListener { install() }
        mBinding?.btnCancel?.setOnClickListener { finish() }
    }

    override fun onRequestData() {}

    private fun install() {
        // With no localFile, or a path whose file is gone, the page just closes and nothing is
        // installed.
        val file = bean?.localFile?.let { File(it) }
        if (file == null || !file.exists()) {
            finish()
            return
        }
        // FileProvider.getUriForFile throws if this authority is not one the app declares.
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(
                FileProvider.getUriForFile(this, "$packageName.file.provider", file),
                "application/vnd.android.package-archive"
            )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
        // A forced update stays open, so coming back from the installer without updating shows the
        // page again.
        if (!forced) {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is swallowed while forced, which leaves the confirm button as the only action.
        if (!forced) {
            super.onBackPressed()
        }
    }
}

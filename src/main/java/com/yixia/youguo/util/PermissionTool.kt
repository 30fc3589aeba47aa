/*
 * Checks and requests read access to media or storage. On API 33 and up it uses the two media
 * permissions, and below that it uses the legacy storage permission. requestStoragePermissions
 * returns true only when access is already granted. Otherwise it starts a system request, whose
 * answer arrives through the activity's permission result with requestCode, or it shows a dialog
 * leading to app settings. wasAsked keeps a per-permission flag in the "permission_tool"
 * preferences to tell a first request apart from a permanent denial.
 */
package com.yixia.youguo.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import com.yixia.know.library.util.AppSettingJumper
import com.yixia.module.common.ui.view.dialog.AlertDialog2
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo

object PermissionTool {

    /**
     * This has a side effect: the first call for a permission stores true and returns false, and
     * every later call returns true. Callers therefore rely on short-circuit order to decide when
     * it runs.
     */
    private fun wasAsked(activity: Activity, permission: String): Boolean {
        val prefs = activity.getSharedPreferences("permission_tool", Context.MODE_PRIVATE)
        val asked = prefs.getBoolean(permission, false)
        if (!asked) prefs.edit().putBoolean(permission, true).apply()
        return asked
    }

    private fun showRequestPermission(activity: Activity) {

        // The OK button dismisses the dialog and hands the activity to AppSettingJumper to open
        // settings.
        val dialog = AlertDialog2.AlertDialogBuilder(activity).also {
            it.title = DialogButtonInfo("权限请求")
            it.message = DialogButtonInfo("使用该功能需要存储权限，请前往“一帧权限管理”中更改权限配置")
            it.cancelButton = DialogButtonInfo("取消")
            it.okButton = DialogButtonInfo("开启权限")
            it.okListener = DialogInterface.OnClickListener { mDialog, _ ->
                mDialog.dismiss()
                AppSettingJumper.goToSetting(activity)
            }
        }
        dialog.show()
    }

    /**
     * A null activity gives false. On API 33 and up, both media permissions must be granted.
     */
    fun checkStoragePermissions(activity: Activity?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity != null && activity.checkSelfPermission(
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            activity != null && activity.checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun requestStoragePermissions(activity: Activity, requestCode: Int = 0x1001): Boolean {

        // 安卓13及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity.checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO)
                != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
                != PackageManager.PERMISSION_GRANTED
            ) {

                // The rationale flag is false both before the first request and after a permanent
                // denial. Only after an earlier request does the settings dialog appear instead.
                if ((activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO)
                    && activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES))
                    || !wasAsked(activity, Manifest.permission.READ_MEDIA_VIDEO)
                ) {
                    activity.requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES
                        ), requestCode
                    )
                } else {
                    showRequestPermission(activity)
                }
                // False is returned even when a request was started, so callers must wait for the
                // permission result.
                return false
            }
        } else {
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
                // wasAsked runs only when no rationale is due. This mirrors the media branch: a
                // first call requests, and a later call with no rationale shows the dialog.
                if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && wasAsked(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showRequestPermission(activity)
                } else {
                    activity.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),requestCode)
                }
                return false
            }
        }
        return true
    }
}

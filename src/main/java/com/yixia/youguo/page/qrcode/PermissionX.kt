package com.yixia.youguo.page.qrcode

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permission requests as QRCodeActivity makes them
 * (PermissionX.init(activity).setPermissionListener(listener).task().requestOnlyStorage()): the system
 * prompt runs through the activity's result registry and its answer goes to the listener.
 */
object PermissionX {
    fun init(activity: FragmentActivity): PermissionRequest = PermissionRequest(activity)
}

class PermissionRequest(private val activity: FragmentActivity) {
    private var listener: PermissionListener? = null

    fun setPermissionListener(listener: PermissionListener): PermissionRequest {
        this.listener = listener
        return this
    }

    fun task(): PermissionRequest = this

    /** The storage permissions of the running SDK: the media pair from 33 on, as PermissionTool asks. */
    fun requestOnlyStorage() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        else
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permissionx_storage", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = result.filterValues { !it }.keys.toMutableList()
            if (denied.isEmpty()) listener?.onPermissionAllow() else listener?.onPermissionDenied(denied)
        }
        launcher.launch(permissions)
    }
}

interface PermissionListener {
    fun onPermissionAllow()

    fun onPermissionDenied(deniedList: MutableList<String>?)
}

object PermissionUtils {
    /** Denied for good: not granted, and the system no longer offers a rationale for it. */
    fun isAlwaysDenied(activity: Activity, permission: String): Boolean =
        activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED &&
                !activity.shouldShowRequestPermissionRationale(permission)
}

package com.yixia.know.library.media

import android.Manifest
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ixbero.soldetor.PermissionsTipsAlert
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.yixia.youguo.R

/**
 * The picture selector's permission hooks: while the system asks for a permission, the tips alert
 * at the top says what it is for (camera or storage); a refusal is told and handed back as denied.
 */
class HeGuiPermissionDescription : OnPermissionDescriptionListener, OnPermissionDeniedListener {

    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        val camera = permissionArray.contains(Manifest.permission.CAMERA)
        PermissionsTipsAlert.Builder()
            .setTitle(if (camera) R.string.hg_permissions_tips_camera_title else R.string.hg_permissions_tips_save_title)
            .setMsg(if (camera) R.string.hg_permissions_tips_camera_msg else R.string.hg_permissions_tips_save_msg)
            .create()
            .show(fragment.childFragmentManager, TAG)
    }

    override fun onDismiss(fragment: Fragment) {
        (fragment.childFragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    override fun onDenied(
        fragment: Fragment,
        permissionArray: Array<String>,
        requestCode: Int,
        call: OnCallbackListener<Boolean>
    ) {
        Toast.makeText(fragment.requireContext(), R.string.creation_permission_denied, Toast.LENGTH_SHORT).show()
        call.onCall(false)
    }

    private companion object {
        const val TAG = "hg_permission_description"
    }
}

/*
 * Checks whether this app may post notifications, and opens the app's system details settings
 * page. The new-task flag lets the settings page start from any Context, not only from an
 * Activity.
 */
package com.yixia.youguo.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationManagerCompat

fun Context.isNotificationEnable(): Boolean {
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

fun Context.jumpNoticeInterface() {
    val intent = Intent().apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        data = Uri.fromParts("package", packageName, null);
    }
    startActivity(intent)
}

package anet.channel.util

import android.app.ActivityThread
import android.content.Context

/**
 * Stands in for the Alibaba anet network SDK's Utils (anet.channel.util, not served), of which the
 * code reads only the global context: here the running Application.
 */
object Utils {
    val context: Context
        get() = ActivityThread.currentApplication()
}

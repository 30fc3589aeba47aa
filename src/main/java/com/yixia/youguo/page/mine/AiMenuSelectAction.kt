/*
 * Maps a chosen menu index to an action on the given fragment. Index 1 opens the text input
 * screen, 2 starts video upload selection, and 3 routes to a configured URL. Any other index does
 * nothing.
 */
package com.yixia.youguo.page.mine

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.route.UriRouter
import com.yixia.youguo.page.ai.AiInputTextActivity
import account.UserManager

internal class AiMenuSelectAction(private val fragment: LoggedFragment) : ((Int) -> Unit) {

    override fun invoke(index: Int) {
        when (index) {
            1 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), AiInputTextActivity::class.java))
            }
            2 -> {
                fragment.selectUploadVideos()
            }
            3 -> {
                val protocol = UserManager.getInstance().config.protocols?.aiPaintUrl
                // Skips navigation when the URL is null or empty, so an unset config does nothing.
                if (!TextUtils.isEmpty(protocol)) {
                    UriRouter.navigateWithoutActivity(Uri.parse(protocol))
                }
            }
        }
    }
}

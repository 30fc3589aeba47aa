/*
 * A suspending extension returns the Long from the fragment player's updateProgress, called with
 * the fragment's context.
 */
package com.yixia.youguo.page.video

import android.content.Context

internal suspend fun VideoPlayItemFragment.updateProgressSuspend(): Long {
  val context: Context? = this.context
  return mPlayer.updateProgress(context)
}

/*
 * Holds one shared ControlCallback reference, which is null until assigned.
 */
package com.yixia.module.video.core.dao

import com.yixia.module.video.core.media.ControlCallback

object PlayingDao {
    var controlCallback: ControlCallback? = null
}

/*
 * Mutable Parcelable holding a resize mode; @Parcelize generates its parceling code.
 */
package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalState(
    var resizeMode: Int = -1,
) : Parcelable

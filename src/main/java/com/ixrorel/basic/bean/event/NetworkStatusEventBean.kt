/*
 * Carries one network status code, which defaults to NetworkStatus.UNKNOWN (-1) when it is
 * omitted.
 */
package com.ixrorel.basic.bean.event

import com.ixrorel.basic.annotation.NetworkStatus

data class NetworkStatusEventBean(
        val status: Int = NetworkStatus.UNKNOWN
)

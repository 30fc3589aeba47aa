/*
 * Declares one check for whether an ad is currently being shown.
 */
package com.yixia.youguo.widget.ad

interface AdStatusListener {
    fun adShowing(): Boolean
}

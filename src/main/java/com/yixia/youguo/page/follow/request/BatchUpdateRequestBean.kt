/*
 * Request body holding object ids as a single string under the Gson key objectIds.
 */
package com.yixia.youguo.page.follow.request

import com.google.gson.annotations.SerializedName

data class BatchUpdateRequestBean(@SerializedName("objectIds") val objectIds: String)

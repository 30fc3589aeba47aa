/*
 * Request extending RequestListBean whose updatePage starts at 1 and can be changed.
 */
package com.yixia.youguo.page.follow.request

import com.yixia.know.library.bean.RequestListBean
import com.google.gson.annotations.SerializedName

data class UserSubscribeRequestBean(@SerializedName("updatePage")var updatePage: Int = 1) : RequestListBean()

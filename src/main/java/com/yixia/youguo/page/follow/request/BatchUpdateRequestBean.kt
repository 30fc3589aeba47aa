package com.yixia.youguo.page.follow.request

import json.JsonKey

/**
 * All ids travel as one string under "objectIds".
 */
data class BatchUpdateRequestBean(@JsonKey("objectIds") val objectIds: String)

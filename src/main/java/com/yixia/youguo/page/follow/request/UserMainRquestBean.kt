package com.yixia.youguo.page.follow.request

import json.JsonKey

/**
 * The property suid maps to the JSON key "suId". It is optional and null by default.
 */
class UserMainRquestBean(@JsonKey("userId") val userId: String, @JsonKey("suId") val suid: String? = null)

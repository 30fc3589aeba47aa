package com.yixia.youguo.request.login

import json.JsonKey

/**
 * phone defaults to empty, but being nullable and var, it may become null.
 */
data class LoginOneKeyRequestBean(@JsonKey("phone") var phone: String? = "")

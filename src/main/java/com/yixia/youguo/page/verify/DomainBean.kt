package com.yixia.youguo.page.verify

import java.io.Serializable
import json.JsonKey

/**
 * selected has no JsonKey and is set by list clicks; Serializable lets it travel as an Intent
 * extra.
 */
data class DomainBean(
    @JsonKey("idx")
    val idx: Int,
    @JsonKey("name")
    val name: String,
    @JsonKey("remark")
    val remark: String,
    var selected: Boolean
): Serializable

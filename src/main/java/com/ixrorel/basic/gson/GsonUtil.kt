/*
 * Holds one shared Gson, built once from a plain GsonBuilder with no custom adapters.
 */
package com.ixrorel.basic.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonUtil {
    fun builder(): GsonBuilder {
        return GsonBuilder()
    }

    val gson: Gson = builder().create()
}

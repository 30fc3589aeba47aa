/*
 * Keeps per-draft Boolean flags in memory, keyed by draft id and then by flag name, and mirrors
 * them to AppStore as one JSON string. The map is read once, when the object is first used. Each
 * setter ignores a null id and writes the whole map back.
 */
package com.yixia.youguo.util

import app.store.AppStore
import com.ixrorel.basic.gson.GsonUtil
import com.google.gson.reflect.TypeToken

object DraftsAiSwitch {

    const val SAVE_LOCAL = "save_local"

    const val ALLOW_DOWNLOAD = "allow_download"

    private const val KEY = "drafts"

    private val draftsSwitch: MutableMap<String, MutableMap<String, Boolean>> = AppStore.getInstance().getString(
        KEY,
        "{}"
    ).let {
        try {
            val type = object : TypeToken<MutableMap<String, MutableMap<String, Boolean>>>() {}.type
            GsonUtil.gson.fromJson<MutableMap<String, MutableMap<String, Boolean>>>(it, type)
        } catch (e: Exception) {
            AppStore.getInstance().putString(KEY, "{}")
            e.printStackTrace()
            mutableMapOf()
        }
    }

    fun getDraftsSwitch(id: String?): MutableMap<String,Boolean>? {
        // Returns the live inner map. Changes made to it stay in memory and reach AppStore only on
        // a later setter call.
        return draftsSwitch[id]
    }

    fun setDraftsSwitch(id: String?, pair: Pair<String, Boolean>) {
        id?.let {
            val map = draftsSwitch[it] ?: mutableMapOf()
            map[pair.first] = pair.second
            draftsSwitch[it] = map
            AppStore.getInstance().putString(KEY,GsonUtil.gson.toJson(draftsSwitch))
        }
    }

    fun setDraftsSwitch(id: String?, map: MutableMap<String, Boolean>) {
        id?.let {
            draftsSwitch[it] = map
            AppStore.getInstance().putString(KEY,GsonUtil.gson.toJson(draftsSwitch))
        }
    }
}

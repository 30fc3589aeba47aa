/*
 * Callback contract for draft events, with every method defaulting to an empty body so
 * implementers override only what they need.
 */
package com.yixia.module.video.core.cache

import com.yixia.module.video.core.dao.DraftsModel

interface DraftsListener {
    fun onAdd(draftsModel: DraftsModel) {}

    fun onStart(draftsModel: DraftsModel) {}

    fun onProgressChanged(draftsModel: DraftsModel) {}

    fun onFinish(draftsModel: DraftsModel) {}
}

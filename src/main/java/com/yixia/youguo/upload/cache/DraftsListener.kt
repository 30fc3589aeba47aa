/*
 * Draft lifecycle callbacks; each defaults to a no-op, so implementers override only the events
 * they need.
 */
package com.yixia.youguo.upload.cache

import com.yixia.youguo.upload.dao.DraftsModel

interface DraftsListener {

    fun onStart(draftsModel: DraftsModel) {}

    fun onFinish(draftsModel: DraftsModel) {}

    fun onProgressChanged(draftsModel: DraftsModel) {}

    fun onAdd(draftsModel: DraftsModel) {}
}

/*
 * Writes the draft list size plus the extra count given at construction into the drafts button
 * label.
 */
package com.yixia.youguo.page.mine

import com.yixia.youguo.upload.dao.DraftsModel
import io.reactivex.rxjava3.functions.Consumer

internal class DraftsCountConsumer(private val aiCount: Int,
                                   val fragment: LoggedFragment) : Consumer<List<DraftsModel>> {
    override fun accept(it: List<DraftsModel>) {
        val count: Int = it.size + aiCount
        // Example: 3 drafts plus 2 gives "(5)". Totals above 99 show 99, and zero or less shows
        // the bare label.
        fragment.horiMenuBinding.btnDrafts.text = if (count <= 0) 
            "草稿箱" else "草稿箱 (${if (count > 99) "99" else count.toString()})"
    }
}

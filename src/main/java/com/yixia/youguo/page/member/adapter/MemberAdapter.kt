/*
 * Builds a member page from MemberWrapper rows and picks each row's layout from the item's type:
 * 100 shows prices through PriceHolder, 101 a horizontal strip of rights and 102 a two-column grid
 * of videos. The rights and videos rows do not own their lists. Both holders attach the two
 * adapters created once here, and binding refills those shared adapters from the row's rightsList
 * or videosList. Any other type makes creation return null.
 */
package com.yixia.youguo.page.member.adapter

import util.DensityUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemMemberRightsBinding
import app.binding2.ItemMemberVideosBinding
import app.binding2.MemberPriceBinding
import com.ixrorel.basic.recycler.GridSpacingItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.page.member.bean.MemberWrapper
import com.yixia.youguo.page.member.holder.PriceHolder

class MemberAdapter : BaseListAdapter<MemberWrapper, RecyclerView.ViewHolder>(0) {

    /**
     * Created once per MemberAdapter and attached by every RightsHolder in its init, so all rights
     * rows show whatever list was bound last; videoAdapter below is shared the same way.
     */
    val rightAdapter = MemberRightAdapter()

    val videoAdapter = MemberVideoAdapter()

    /**
     * The row's own type field is the view type, so it must be 100, 101 or 102 for a holder to be
     * created.
     */
    override fun getChildViewType(position: Int) = getItem(position).type

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        viewType: Int,
        position: Int,
        payloads: List<Any?>
    ) {
        val item = getItem(position)
        when (viewType) {
            100 -> {
                (holder as PriceHolder).setData(item.priceList)
            }
            // The holder itself is not touched here: the shared adapter is emptied, refilled and
            // fully redrawn, which updates the strip that the holder attached in init.
            101 -> {
                rightAdapter.clear()
                rightAdapter.addAll(item.rightsList)
                rightAdapter.notifyDataSetChanged()
            }
            102 -> {
                videoAdapter.clear()
                videoAdapter.addAll(item.videosList)
                videoAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        return when (viewType) {
            100 -> {
                PriceHolder(
                    MemberPriceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            101 -> {
                RightsHolder(
                    ItemMemberRightsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            102 -> {
                VideosHolder(
                    ItemMemberVideosBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Unknown types get no holder, so item types must stay within the three values
                // handled above.
                null
            }
        }
    }

    inner class RightsHolder(val b: ItemMemberRightsBinding) :
        RecyclerView.ViewHolder(b.getRoot()) {

        init {
            val context = b.root.context
            // Adapter and layout manager are set once at creation, not on bind, because the
            // adapter instance never changes for the life of this MemberAdapter.
            b.rightsList.adapter = rightAdapter
            b.rightsList.layoutManager = LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
        }
    }

    inner class VideosHolder(val b: ItemMemberVideosBinding) :
        RecyclerView.ViewHolder(b.getRoot()) {

        init {
            val context = b.root.context
            b.recyclerVideos.adapter = videoAdapter
            b.recyclerVideos.layoutManager = GridLayoutManager(context, 2)
            // The decoration is added only in init, since each addItemDecoration call adds another
            // decoration and doing it on every bind would stack spacing on reused holders; one
            // argument is 15dp converted to pixels.
            b.recyclerVideos.addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    2,
                    0,
                    DensityUtil.dp2px(context, 15).toInt(),
                    0,
                )
            )
        }
    }
}

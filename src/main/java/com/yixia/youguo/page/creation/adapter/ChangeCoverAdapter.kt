/*
 * Shows each item, a frame time in microseconds for Glide's frame option, as a center-cropped
 * still taken from the video at path.
 */
package com.yixia.youguo.page.creation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixrorel.basic.recycler.LoadMoreAdapter
import app.binding2.ChangeCoverItemBinding

class ChangeCoverAdapter(private val path: String) :
    LoadMoreAdapter<Long, ChangeCoverAdapter.ChangeCoverHolder>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChangeCoverHolder(
            ChangeCoverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindItemViewHolder(
        holder: ChangeCoverHolder,
        viewType: Int,
        position: Int,
        payloads: List<Any>
    ) {
        // A null item loads nothing into its holder, so the holder keeps whatever image it already
        // shows.
        if (getItem(position) != null) {
            Glide.with(holder.binding.cover)
                .applyDefaultRequestOptions(RequestOptions().frame(getItem(position)).centerCrop())
                .load(path).into(holder.binding.cover)
        }
    }

    class ChangeCoverHolder(val binding: ChangeCoverItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Feeds the editor's thumbnail strip: item i is a center-cropped frame of the video at path, taken
 * at i seconds.
 */
package com.yixia.youguo.page.creation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.yixia.youguo.R

/**
 * Each item is a fixed width layout pixels wide. There are count items, all framed
 * from path.
 */
class KeyPicAdapter(
    private val count: Int,
    private val width: Int,
    private val path: String?
) : RecyclerView.Adapter<KeyPicAdapter.KeyPicHolder>() {

    class KeyPicHolder(val iView: ImageView) : RecyclerView.ViewHolder(iView)

    override fun getItemCount(): Int {
        return count
    }

    override fun onBindViewHolder(holder: KeyPicHolder, position: Int) {
        // position × 1000000 gives the frame time in microseconds for Glide, so item 3 shows the
        // frame at 3000000 µs, i.e. 3 s.
        Glide.with(holder.iView)
            .applyDefaultRequestOptions(RequestOptions().frame((position * 1000000).toLong()).centerCrop())
            .load(path).into(holder.iView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyPicHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.item_key_pic, parent, false)
        // The width given to the adapter replaces the inflated layout width, and the height fills
        // the strip.
        item.layoutParams = RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.MATCH_PARENT)
        return KeyPicHolder(item as ImageView)
    }
}

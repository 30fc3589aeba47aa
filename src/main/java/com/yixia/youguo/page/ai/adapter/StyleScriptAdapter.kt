/*
 * Lists ScriptStyleBean titles in cells sized so four fit across the screen, each shown as
 * selected from its bean. Width is set once per holder in onCreateItemViewHolder, and taps on a
 * title are debounced by 500 ms before going to onItemClick.
 */
package com.yixia.youguo.page.ai.adapter

import util.DensityUtil
import util.ScreenUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R
import com.yixia.youguo.page.ai.bean.ScriptStyleBean

import app.binding2.ItemStyleScriptBinding

class StyleScriptAdapter : BaseListAdapter<ScriptStyleBean, StyleScriptAdapter.StyleScriptHolder>(0) {

    override fun onCreateItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent?.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_style_script, parent, false)

        // Screen width minus 50 dp and 36 dp (4 × 9). For example, 1080 px at density 3 gives 1080
        // − 150 − 108 = 822, and 822 / 4 = 205 px per cell after integer division.
        val availableWidth = ScreenUtil.getDisplayMetrics(context).widthPixels - DensityUtil.dp2px(context, 50).toInt() - DensityUtil.dp2px(
            context,
            4 * 9
        ).toInt()
        val width = availableWidth / 4

        val textView = view.findViewById<TextView>(R.id.tvName)
        val layoutParams = textView.layoutParams
        // Changes the existing params in place; the view is not yet attached, so the width takes
        // effect when it is first laid out.
        layoutParams.width = width
        return StyleScriptHolder(ItemStyleScriptBinding.bind(view))
    }

    override fun onBindItemViewHolder(
        holder: StyleScriptHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.mBinding.tvName.text = getItem(position).title;
        // Read on each bind, so a changed flag shows only after the item is rebound.
        holder.mBinding.tvName.isSelected = getItem(position).isSelected
    }

    inner class StyleScriptHolder(var mBinding: ItemStyleScriptBinding) : RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.tvName.setOnClickListener(object :
                View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500

                override fun onClick(v: View?) {
                    if (v == null) {
                        return
                    }
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = currentTime
                    onItemClick(0, this@StyleScriptHolder, v)
                }
            })
        }
    }
}

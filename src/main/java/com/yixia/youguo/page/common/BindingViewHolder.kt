/*
 * Wraps a view binding in a RecyclerView holder whose item view is the binding root, and forwards
 * item clicks to a listener set after construction.
 */
package com.yixia.youguo.page.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import recycler.click.RecyclerItemClickListener

/**
 * <p>
 * 描述: 将RecyclerView的ViewHolder与绑定item的Binding联系起来
 * </p>
 */
open class BindingViewHolder(val bind: ViewBinding) : RecyclerView.ViewHolder(bind.root){
  var clickProtocol: RecyclerItemClickListener? = null
  /**
   * Does nothing while clickProtocol is null.
   */
  fun onItemClick(which: Int, viewHolder: RecyclerView.ViewHolder?, view: View?) {
    clickProtocol?.onItemClick(which, viewHolder, view)
  }
}

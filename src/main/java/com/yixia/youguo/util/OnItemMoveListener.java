/*
 * Reports a drag from one adapter position to another.
 */
package com.yixia.youguo.util;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemMoveListener {
    boolean onItemMove(RecyclerView.ViewHolder holder, int fromPos, int toPos);
}

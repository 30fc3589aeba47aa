package com.ixrorel.basic.recycler;

import android.view.View;

/**
 * 列表点击事件
 */
public interface OnItemClickListener {

    /**
     * 列表点击事件
     * @param which    点击类型
     * @param tag      用于标记的 View
     * @param position 位置
     */
    void onItemClick(int which, View tag, int position);
}

package com.ixrorel.basic.recycler;

import android.view.View;

/**
 * 列表点击事件
 */
public interface OnItemClickListener {

    /**
     * 列表点击事件
     * @param position  位置
     * @param tag       用于标记的 View
     * @param clickType 点击类型
     */
    void onItemClick(int position, View tag, int clickType);
}

package com.ixrorel.basic.recycler;

/**
 * 加载更多
 */
public interface OnLoadMoreListener {

    /**
     * 加载更多事件
     */
    void onLoadMore();
}

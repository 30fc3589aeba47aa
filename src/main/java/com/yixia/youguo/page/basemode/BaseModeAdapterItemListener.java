package com.yixia.youguo.page.basemode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.click.RecyclerItemClickListener;

/**
 * Each item click is passed on with its position, view holder and clicked view, unchanged, to
 * BaseModeAdapter.onCreateItemClick.
 */
public final class BaseModeAdapterItemListener implements RecyclerItemClickListener {
    public BaseModeAdapterItemListener() {
    }

    @Override // recycler.click.RecyclerItemClickListener
    public final void onItemClick(int which, RecyclerView.ViewHolder viewHolder, View view) {
        BaseModeAdapter.onCreateItemClick(which, viewHolder, view);
    }

    public BaseModeAdapterItemListener(int i) {
    }
}

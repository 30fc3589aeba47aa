package com.yixia.youguo.page.basemode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.click.RecyclerItemClickListener;

/**
 * Each item click does nothing, as the click protocol set in BaseModeAdapter.onCreateItemViewHolder
 * does.
 */
public final class BaseModeAdapterItemListener implements RecyclerItemClickListener {
    public BaseModeAdapterItemListener() {
    }

    @Override // recycler.click.RecyclerItemClickListener
    public final void onItemClick(int which, RecyclerView.ViewHolder viewHolder, View view) {
    }

    public BaseModeAdapterItemListener(int i) {
    }
}

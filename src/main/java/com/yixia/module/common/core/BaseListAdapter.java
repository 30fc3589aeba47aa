/*
 * Supplies the footer rows for a LoadMoreAdapter: a loading row and a no-more row. Each is
 * inflated from its own layout, without a parent, and is then given full-width, wrap-content
 * RecyclerView params.
 */
package com.yixia.module.common.core;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrorel.basic.recycler.LoadMoreAdapter;

/**
 * 基础列表适配器
 */
public abstract class BaseListAdapter<M, VH extends RecyclerView.ViewHolder> extends LoadMoreAdapter<M, VH> {

    public BaseListAdapter() {
    }

    /**
     * The int argument is ignored, so this constructor behaves exactly like the no-arg one.
     */
    public BaseListAdapter(int ignored) {
    }

    @Override
    public View onCreateLoadingView(ViewGroup parent) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_loading, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public View onCreateNoneView(ViewGroup parent) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_more, null, true);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return view;
    }
}

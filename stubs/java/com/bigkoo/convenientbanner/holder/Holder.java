package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for ConvenientBanner (com.bigkoo.convenientbanner, not served): the view of one
 * page, set up once (initView) and filled with each page's data (updateUI).
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}

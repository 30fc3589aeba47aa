package com.yixia.youguo.page.basemode;

import android.view.View;

/**
 * Every click does nothing, as the avatar click set in BaseModeAdapter.onBindViewHolder does.
 */
public final class BaseModeAdapterClickListener implements View.OnClickListener {
    public BaseModeAdapterClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }

    public BaseModeAdapterClickListener(int i) {
    }
}

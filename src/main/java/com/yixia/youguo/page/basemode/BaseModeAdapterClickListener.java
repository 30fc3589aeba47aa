package com.yixia.youguo.page.basemode;

import android.view.View;

/**
 * Every click is passed on unchanged, with its view, to BaseModeAdapter.onEmptyClick.
 */
public final class BaseModeAdapterClickListener implements View.OnClickListener {
    public BaseModeAdapterClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseModeAdapter.onEmptyClick(view);
    }

    public BaseModeAdapterClickListener(int i) {
    }
}

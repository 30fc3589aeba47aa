package com.yixia.youguo.page.basemode;

import android.view.View;

/**
 * Every click is passed on unchanged, with its view, to BaseModeActivity.onAppPrivacyClick.
 */
public final class BaseModeActivityClickListener implements View.OnClickListener {
    public BaseModeActivityClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseModeActivity.onAppPrivacyClick(view);
    }

    public BaseModeActivityClickListener(int i) {
    }
}

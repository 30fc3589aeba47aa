/*
 * Dialog click listener that just dismisses the dialog, whatever button was pressed; neither
 * constructor keeps any state.
 */
package com.yixia.module.video.core.page.share;

import android.content.DialogInterface;

/**
 * 保存清晰度点击事件
 */
public final class SaveClarityClickListener implements DialogInterface.OnClickListener {
    public SaveClarityClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public SaveClarityClickListener(int ignored) {
    }
}

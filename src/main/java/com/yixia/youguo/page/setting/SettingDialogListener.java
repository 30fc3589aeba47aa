package com.yixia.youguo.page.setting;

import android.content.DialogInterface;

public final class SettingDialogListener implements DialogInterface.OnClickListener {
    public SettingDialogListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes the dialog, as the cancel button of SettingActivity's clear-cache dialog does.
        dialog.dismiss();
    }

    // The argument is not used.
    public SettingDialogListener(int i) {}
}

package com.yixia.youguo.page.setting;

import android.content.DialogInterface;

public final class SettingOnSetDialogListener implements DialogInterface.OnClickListener {
    public SettingOnSetDialogListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes the dialog, as the cancel button of SettingActivity's logout dialog does.
        dialog.dismiss();
    }

    // The argument is not used.
    public SettingOnSetDialogListener(int i) {}
}

package com.yixia.youguo.page.setting;

import android.content.DialogInterface;

public final class SettingDialogListener implements DialogInterface.OnClickListener {
    public SettingDialogListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Passes the dialog and the button index unchanged to SettingActivity.dismissDialog.
        SettingActivity.dismissDialog(dialog, which);
    }

    // The argument is not used.
    public SettingDialogListener(int i) {}
}

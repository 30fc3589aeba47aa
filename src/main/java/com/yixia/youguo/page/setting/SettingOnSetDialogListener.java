package com.yixia.youguo.page.setting;

import android.content.DialogInterface;

public final class SettingOnSetDialogListener implements DialogInterface.OnClickListener {
    public SettingOnSetDialogListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Delegates to the static dismissDialog on SettingActivity$onSetListener$4 with the same
        // arguments.
        SettingActivity$onSetListener$4.dismissDialog(dialog, which);
    }

    // The argument is not used.
    public SettingOnSetDialogListener(int i) {}
}

package com.yixia.youguo.page.setting;

import android.content.DialogInterface;

public final class AccountSecurityDialogListener implements DialogInterface.OnClickListener {
    public AccountSecurityDialogListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Passes the dialog and the button index unchanged to
        // AccountAndSecurityActivity.dismissDialog.
        AccountAndSecurityActivity.dismissDialog(dialog, which);
    }

    // The argument is not used.
    public AccountSecurityDialogListener(int i) {}
}

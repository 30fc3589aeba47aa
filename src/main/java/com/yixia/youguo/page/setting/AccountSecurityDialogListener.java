package com.yixia.youguo.page.setting;

import android.content.DialogInterface;

public final class AccountSecurityDialogListener implements DialogInterface.OnClickListener {
    public AccountSecurityDialogListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes the dialog, as the cancel button of AccountAndSecurityActivity's change-phone
        // dialog does.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // The argument is not used.
    public AccountSecurityDialogListener(int i) {}
}

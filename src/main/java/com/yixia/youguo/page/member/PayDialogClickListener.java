/*
 * Click handler that closes the dialog on any button press, ignoring which button and the
 * constructor argument.
 */
package com.yixia.youguo.page.member;

import android.content.DialogInterface;

public final class PayDialogClickListener implements DialogInterface.OnClickListener{
    public PayDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public PayDialogClickListener(int ignored) {
    }
}

package com.yixia.youguo.page.mine.child;

import android.content.DialogInterface;

/**
 * Stateless listener that dismisses the dialog, as the cancel click of CustomerActivity's
 * permission dialog does.
 */
public final class CustomerDialogClickListener implements DialogInterface.OnClickListener {
    public CustomerDialogClickListener() {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public CustomerDialogClickListener(int i) {}
}

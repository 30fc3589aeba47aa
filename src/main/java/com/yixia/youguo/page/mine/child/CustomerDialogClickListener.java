package com.yixia.youguo.page.mine.child;

import android.content.DialogInterface;

/**
 * Stateless listener passing each click and its button index to CustomerActivity.dismissDialog.
 */
public final class CustomerDialogClickListener implements DialogInterface.OnClickListener {
    public CustomerDialogClickListener() {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CustomerActivity.dismissDialog(dialogInterface, which);
    }

    public CustomerDialogClickListener(int i) {}
}

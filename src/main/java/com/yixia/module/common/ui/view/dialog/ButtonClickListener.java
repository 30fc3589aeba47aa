/*
 * Click handler for the list dialog's buttons: each click first dismisses the dialog, then, if a
 * listener is set, reports the dialog and this button's fixed index to it.
 */
package com.yixia.module.common.ui.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    public Dialog dialog;
    public DialogInterface.OnClickListener listener;
    public int buttonIndex;

    public ButtonClickListener(Dialog dialog, DialogInterface.OnClickListener listener, int buttonIndex) {
        this.dialog = dialog;
        this.listener = listener;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(dialog, buttonIndex);
        }
    }
}

/*
 * Forwards each dialog button click, with its dialog and button index, to
 * FragmentAiScriptGenerate.dismissDialog; the listener keeps no state and its int constructor
 * ignores its argument.
 */
package com.yixia.youguo.page.ai;

import android.content.DialogInterface;

public final class AiScriptGenerateDialogClickListener implements DialogInterface.OnClickListener {
    public AiScriptGenerateDialogClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        FragmentAiScriptGenerate.dismissDialog(dialogInterface, which);
    }

    public AiScriptGenerateDialogClickListener(int i) {
    }
}

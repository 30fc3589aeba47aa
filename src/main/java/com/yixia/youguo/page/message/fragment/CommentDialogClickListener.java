/*
 * Stateless dialog click listener that passes the dialog and the clicked button index straight to
 * MessageCommentAndReplyFragment.dismissDialog; both constructors do nothing.
 */
package com.yixia.youguo.page.message.fragment;

import android.content.DialogInterface;

public final class CommentDialogClickListener implements DialogInterface.OnClickListener {
    public CommentDialogClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MessageCommentAndReplyFragment.dismissDialog(dialog, which);
    }

    public CommentDialogClickListener(int i) {}
}

/*
 * Builds a small confirmation dialog through a fluent builder. The setters only store an optional
 * title, a required message, up to two buttons with listeners and a cancelable flag. create
 * inflates the alert layout and copies each stored piece onto its TextView. Every text is styled
 * the same way: the text is always set, the size only when above 0, bold only when flagged, and
 * the colour only when it is not 0. show is create followed by Dialog.show, so all setters must be
 * called before either one.
 */
package com.yixia.module.common.ui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.yixia.module.common.ui.R;

public class AlertDialog2 extends AppCompatDialog {

    public AlertDialog2(Context context) {
        super(context);
    }

    public AlertDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AlertDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public AlertDialog2(Context context, int themeResId, int reserved) {
        super(context, themeResId);
    }

    public AlertDialog2(Context context, int themeResId, int reserved, int reserved2) {
        super(context);
    }

    public static class AlertDialogBuilder {

        public final Context context;
        /**
         * Only passed to setCanceledOnTouchOutside, and it defaults to false, so a tap outside
         * does not close the dialog unless this is set to true.
         */
        public boolean cancelable;

        public DialogButtonInfo okButton;
        public DialogButtonInfo cancelButton;
        public DialogButtonInfo title;
        public DialogButtonInfo message;

        /**
         * When set, a listener replaces the default dismiss, so it must close the dialog itself if
         * that is wanted.
         */
        public DialogInterface.OnClickListener okListener;
        public DialogInterface.OnClickListener cancelListener;


        public AlertDialogBuilder(@NonNull Context context) {
            this.context = context;
        }

        public AlertDialogBuilder setTitle(DialogButtonInfo title) {
            this.title = title;
            return this;
        }

        public AlertDialogBuilder setMessage(DialogButtonInfo message) {
            this.message = message;
            return this;
        }


        /**
         * Wraps plain text in a DialogButtonInfo with default style, and any cancel listener set
         * earlier is kept.
         */
        public AlertDialogBuilder setCancelButtonText(String text) {
            return setCancelButton(new DialogButtonInfo(text));
        }

        public AlertDialogBuilder setCancelButton(DialogButtonInfo cancelButton) {
            this.cancelButton = cancelButton;
            return this;
        }


        public AlertDialogBuilder setCancelButton(DialogButtonInfo cancelButton, DialogInterface.OnClickListener listener) {
            this.cancelButton = cancelButton;
            this.cancelListener = listener;
            return this;
        }

        public AlertDialogBuilder setOkButton(DialogButtonInfo okButton) {
            this.okButton = okButton;
            return this;
        }

        public AlertDialogBuilder setOkButton(DialogButtonInfo okButton, DialogInterface.OnClickListener listener) {
            this.okButton = okButton;
            this.okListener = listener;
            return this;
        }


        public AlertDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Builds a new dialog on each call, so calling show twice gives two separate dialogs.
         */
        public AlertDialog2 show() {

            AlertDialog2 dialog = create();
            dialog.show();
            return dialog;
        }

        public AlertDialog2 create() {
            // Each view is set up first and setContentView comes last, inside the R.style.Dialog
            // theme.
            AlertDialog2 dialog = new AlertDialog2(context, R.style.Dialog);
            View view = View.inflate(context, R.layout.layout_ui_alert, null);

            TextView titleTV = view.findViewById(R.id.title_tv);
            TextView messageTV = view.findViewById(R.id.msg_tv);
            TextView cancelTV = view.findViewById(R.id.btn_cancel);
            TextView okTV = view.findViewById(R.id.btn_ok);


            // The title is shown only when set; when it is null, its visibility stays as the
            // layout defines it.
            if (title != null) {
                titleTV.setVisibility(View.VISIBLE);
                titleTV.setText(title.getText());
                if (title.getTextSize() > 0){
                    titleTV.setTextSize(title.getTextSize());
                }
                if (title.isBold()) {
                    titleTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                // A colour of 0 is read as unset, so the layout's colour stays.
                if (title.getTextColor() != 0){
                    titleTV.setTextColor(title.getTextColor());
                }

            }

            // There is no null check here, so setMessage must be called before create.
            messageTV.setText(message.getText());
            if (message.getTextSize() > 0){
                messageTV.setTextSize(message.getTextSize());
            }
            if (message.isBold()) {
                messageTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (message.getTextColor() != 0){
                messageTV.setTextColor(message.getTextColor());
            }



            // Example: if only setOkButton was called, the cancel view is GONE and only the ok
            // view remains.
            if (cancelButton != null) {
                cancelTV.setVisibility(View.VISIBLE);
                cancelTV.setText(cancelButton.getText());
                if (cancelButton.getTextSize() > 0){
                    cancelTV.setTextSize(cancelButton.getTextSize());
                }
                if (cancelButton.isBold()) {
                    cancelTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                if (cancelButton.getTextColor() != 0){
                    cancelTV.setTextColor(cancelButton.getTextColor());
                }
                // The lambda reads cancelListener from the builder at click time, so a setter
                // called after create still changes what a click does.
                cancelTV.setOnClickListener(v -> {
                    if (cancelListener != null) {
                        // Passes 0 as the which argument, while the ok button passes 1, so one
                        // shared listener can tell the two buttons apart.
                        cancelListener.onClick(dialog, 0);
                    } else {
                        dialog.dismiss();
                    }
                });
            } else {
                cancelTV.setVisibility(View.GONE);
            }

            if (okButton != null) {
                okTV.setVisibility(View.VISIBLE);
                okTV.setText(okButton.getText());
                if (okButton.getTextSize() > 0){
                    okTV.setTextSize(okButton.getTextSize());
                }
                if (okButton.isBold()) {
                    okTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                if (okButton.getTextColor() != 0){
                    okTV.setTextColor(okButton.getTextColor());
                }
                okTV.setOnClickListener(v -> {
                    if (okListener != null) {
                        okListener.onClick(dialog, 1);
                    } else {
                        dialog.dismiss();
                    }
                });
            } else {
                okTV.setVisibility(View.GONE);
            }

            // Only the outside-touch rule comes from cancelable.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setContentView(view);
            return dialog;
        }
    }
}

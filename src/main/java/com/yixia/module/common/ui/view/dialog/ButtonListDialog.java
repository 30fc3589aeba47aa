/*
 * Builds a bottom sheet of full-width text buttons in code, with no layout file. create adds one
 * row for each entry of buttons, with thin inset dividers between them, then an optional cancel
 * row under a thicker full-width divider. Each row gets a ButtonClickListener bound to the same
 * itemListener, so a click always dismisses the dialog and then reports that row's index. The
 * window sits at the bottom of the screen at full display width and uses the DialogBottom
 * animation.
 */
package com.yixia.module.common.ui.view.dialog;

import util.DensityUtil;
import util.ScreenUtil;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.yixia.module.common.ui.R;
import com.yixia.module.common.ui.view.Button;

public class ButtonListDialog extends AppCompatDialog {

    public ButtonListDialog(Context context) {
        super(context);
    }

    public ButtonListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ButtonListDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ButtonListDialog(Context context, int themeResId, int reserved) {
        super(context, themeResId);
    }


    public static class ButtonListDialogBuilder {

        public final Context context;

        public DialogButtonInfo cancelButton;
        /**
         * Must be set before create; rows appear in array order, and each row's index is its array
         * position.
         */
        public DialogButtonInfo[] buttons;

        /**
         * Shared by every row, including cancel; if it is null, a click only dismisses the dialog.
         */
        public DialogInterface.OnClickListener itemListener;


        public ButtonListDialogBuilder(@NonNull Context context) {
            this.context = context;
        }

        public ButtonListDialogBuilder setCancelButton(DialogButtonInfo cancelButton) {
            this.cancelButton = cancelButton;
            return this;
        }

        public ButtonListDialogBuilder setButtons(DialogButtonInfo[] buttons) {
            this.buttons = buttons;
            return this;
        }


        public ButtonListDialogBuilder setItemListener(DialogInterface.OnClickListener itemListener) {
            this.itemListener = itemListener;
            return this;
        }


        public ButtonListDialog create() {
            ButtonListDialog dialog = new ButtonListDialog(context, R.style.Dialog);
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setBackgroundResource(R.drawable.shape_bg_ui_alert_controller);
            // Each row is MATCH_PARENT wide and DensityUtil.dp2px(context, 60) pixels tall.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) DensityUtil.dp2px(context, 60)
            );

            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) DensityUtil.dp2px(context, 0.5f)
            );
            // Dividers between rows are inset on both sides by DensityUtil.dp2px(context, 19)
            // pixels.
            lineParams.leftMargin = lineParams.rightMargin = (int) DensityUtil.dp2px(context, 19);
            for (int index = 0; index < buttons.length; index++) {
                container.addView(createButton(dialog, itemListener, buttons[index], index), layoutParams);
                // Dividers go only between rows: with 3 buttons the order is row 0, divider, row
                // 1, divider, row 2.
                if (index != buttons.length - 1) {
                    container.addView(createDivider(), lineParams);
                }
            }
            // The cancel row reports index -1, so the listener can tell it apart from list rows 0
            // to n-1.
            if (cancelButton != null) {
                container.addView(
                        createDivider(),
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtil.dp2px(context, 8))
                );
                container.addView(createButton(dialog, itemListener, cancelButton, -1), layoutParams);
            }

            dialog.setContentView(container);
            Window window = dialog.getWindow();
            // If the window is null, the dialog keeps the theme's default placement and width.
            if (window != null) {
                window.setWindowAnimations(R.style.DialogBottom);
                WindowManager.LayoutParams lp = window.getAttributes();
                // With BOTTOM gravity, a y offset of 0 keeps the sheet against the bottom edge of
                // the screen.
                lp.y = 0;
                lp.width = ScreenUtil.getDisplayMetrics(context).widthPixels;
                window.setGravity(Gravity.BOTTOM|Gravity.CENTER);
                window.setAttributes(lp);
            }
            return dialog;

        }

        /**
         * Makes a new view on each call, because one View can be added to only one parent.
         */
        public final View createDivider() {
            View view = new View(context);
            view.setBackgroundColor(Color.rgb(244, 244, 244));
            return view;
        }


        public final View createButton(Dialog dialog, DialogInterface.OnClickListener itemListener, DialogButtonInfo buttonInfo, int buttonIndex) {
            Button button = new Button(context);
            button.setText(buttonInfo.getText());
            button.setGravity(Gravity.CENTER);
            // Fallbacks when the info leaves a field unset: size 15 when textSize is 0 or less,
            // and a fixed dark colour when textColor is 0.
            if (buttonInfo.getTextSize() > 0) {
                button.setTextSize(buttonInfo.getTextSize());
            } else {
                button.setTextSize(15F);
            }
            if (buttonInfo.isBold()) {
                button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (buttonInfo.getTextColor() != 0) {
                button.setTextColor(buttonInfo.getTextColor());
            } else {
                button.setTextColor(Color.rgb(0x10, 0x10, 0x10));
            }
            button.setOnClickListener(new ButtonClickListener(dialog, itemListener, buttonIndex));
            return button;
        }

    }
}
